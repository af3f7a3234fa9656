/*
 * Runs the semantic actions of an LR parser for a small Java-like language: each reduction number
 * selects one case, which reads the right-hand-side symbols off the parse stack, checks names and
 * types, builds AST nodes through the parser's factory and returns a new Symbol that carries the
 * node. All shared state lives in the owning MicroJavaParser. That state is its symbol table,
 * whose environments are pushed by the mid-rule actions when a program, class or method opens and
 * popped when a class or method closes, plus its hasMain flag and its defErro error reporting.
 * Semantic errors are reported and parsing goes on: unknown names get a placeholder declaration,
 * and mistyped constructs are still built, while the error alternatives yield null. Mixed int and
 * float operands are reconciled here by wrapping one side in a cast node, to float in arithmetic
 * and conditions, or to the target type in assignments and call arguments.
 */
package parser;

import ast.interfaces.BlockStatement;
import ast.interfaces.ClassDecl;
import ast.interfaces.Condition;
import ast.interfaces.ConstDecl;
import ast.interfaces.Decl;
import ast.interfaces.DeclList;
import ast.interfaces.DesigDot;
import ast.interfaces.Designator;
import ast.interfaces.ElseStatement;
import ast.interfaces.Expr;
import ast.interfaces.ExprList;
import ast.interfaces.MethodDecl;
import ast.interfaces.Program;
import ast.interfaces.ReturnStatement;
import ast.interfaces.Statement;
import ast.interfaces.Type;
import ast.interfaces.TypeArray;
import ast.interfaces.VarDecl;

import java.util.Iterator;
import java.util.List;
import java.util.Stack;

import java_cup.runtime.Symbol;
import java_cup.runtime.lr_parser;

/**
 * Holds the reduction code for one MicroJavaParser; every case works through that parser's symbol
 * table, node factory and error reporting rather than through state of its own.
 */
class CUP$MicroJavaParser$actions {

	/**
	 * The parser whose symbol table, AST factory, symbol factory, error reporting and hasMain flag
	 * the actions use; set once in the constructor.
	 */
	private final MicroJavaParser parser;

	CUP$MicroJavaParser$actions(MicroJavaParser parser) {
		this.parser = parser;
	}

	/**
	 * Performs the action for reduction act_num. The stack holds one Symbol per grammar symbol,
	 * with top the index of the rightmost one, so stack.peek() is elementAt(top) and
	 * elementAt(top-k) lies k places to its left. Each case returns a Symbol whose left and right
	 * positions come from its first and last right-hand-side symbols, and those positions are what
	 * later defErro calls report. lrParser is only used by the start reduction, to stop parsing.
	 */
	public final Symbol CUP$MicroJavaParser$do_action(
		int act_num,
		lr_parser lrParser,
		Stack stack,
		int top
		) throws Exception
		{
		// The switch is an expression: each case yields the Symbol it built, and an act_num
		// without a case throws instead of returning.
		return switch (act_num) {
		case 0: // NT$0
			{
				Program RESULT =null;

				int idleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int idright = ((java_cup.runtime.Symbol)stack.peek()).right;
				String id = (String)((java_cup.runtime.Symbol) stack.peek()).value;

				// Runs right after the program name, which is the top symbol. Opening an
				// environment here, before any declaration of the program is reduced, gives the
				// constants, variables, classes and methods that follow an environment to be added
				// to; clearing hasMain here means only MethodDecls reductions of this program can
				// set it before the Program check reads it.
				parser.getSymbolTable().pushEnvironment();
				parser.hasMain(false);

				// The marker symbol spans only the name symbol and carries a null value; the
				// Program reduction later finds it at top-4.
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("NT$0", 28, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 1: // Program
			{
				Program RESULT =null;
				// The slot at top-4 is the NT$0 marker, so RESULT starts as null and is replaced
				// below. The rule has seven symbols, from top-6 to top: the name at top-5, the
				// declarations at top-3 and the method list at top-1.
				RESULT =(Program) ((java_cup.runtime.Symbol)stack.elementAt(top-4)).value;

				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-5)).value;
				int declsleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
				int declsright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
				DeclList decls = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
				int methodsleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int methodsright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				DeclList methods = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// Falls back to an empty list when decls is null, so newProgram always receives a
				// declaration list; the method list is passed on as it is.
				if(decls == null)
					decls = parser.getFactory().newDeclList();

				// hasMain is true only if a MethodDecls reduction saw a method named main whose
				// return type name is void; otherwise the error is reported without a position,
				// and the Program node is still built below.
				if(!parser.hasMain()){
					parser.defErro("Erro: O programa deve conter um método 'void main()'");
				}
				RESULT = parser.getFactory().newProgram(id, decls, methods);
				// The Program symbol spans from the first token at top-6 to the last symbol on
				// top.
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Program", 0, ((java_cup.runtime.Symbol)stack.elementAt(top-6)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 2: // $START
			{
				Object RESULT =null;
				int startValLeft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int startValRight = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Program startVal = (Program)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
				RESULT = startVal;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("$START",0, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				// Accepting reduction: the Program value at top-1 becomes the parse result, and
				// done_parsing makes the parse loop stop once this Symbol is returned.
				lrParser.done_parsing();
				yield CUP$MicroJavaParser$result;
			}
		case 3: // Program
			{
				Program RESULT =null;

				// Error alternative for the whole program: it spans one symbol, reports without a
				// position and yields a null Program.
				parser.defErro("Erro desconhecido");

				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Program", 0, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 4: // CVCDecl
			{
				DeclList RESULT =null;
				int declleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int declright = ((java_cup.runtime.Symbol)stack.peek()).right;
				ConstDecl decl = (ConstDecl)((java_cup.runtime.Symbol) stack.peek()).value;

				// A single constant is wrapped in a new one-element list, so CVCDecls can merge
				// constants, variable groups and classes in the same way.
				DeclList decls = parser.getFactory().newDeclList();
				decls.getDecls().add(decl);

				RESULT = decls;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("CVCDecl", 14, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 5: // CVCDecl
			{
				DeclList RESULT =null;
				int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int declright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				DeclList decl = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// A variable group already arrives as a list at top-1; the token on top only
				// widens the span.
				RESULT = decl;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("CVCDecl", 14, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 6: // CVCDecl
			{
				DeclList RESULT =null;
				int declleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int declright = ((java_cup.runtime.Symbol)stack.peek()).right;
				ClassDecl decl = (ClassDecl)((java_cup.runtime.Symbol) stack.peek()).value;

				// A class is wrapped in a one-element list like a constant, so its order among the
				// other declarations is kept when CVCDecls merges.
				DeclList decls = parser.getFactory().newDeclList();
				decls.getDecls().add(decl);

				RESULT = decls;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("CVCDecl", 14, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 7: // CVCDecls
			{
				DeclList RESULT =null;
				int declsleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int declsright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				DeclList decls = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
				int declleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int declright = ((java_cup.runtime.Symbol)stack.peek()).right;
				DeclList decl = (DeclList)((java_cup.runtime.Symbol) stack.peek()).value;

				// Left-recursive merge: decls is everything reduced so far and decl is the group
				// just reduced, copied in element by element so the result stays flat. Example: a
				// constant followed by 'int a, b' gives [const] after the first step and [const,
				// a, b] after this addAll.
				if(decls == null)
					decls = parser.getFactory().newDeclList();

				// A null group comes from the VarDecl error production and is skipped.
				if(decl != null)
					decls.getDecls().addAll(decl.getDecls());
				RESULT = decls;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("CVCDecls", 15, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 8: // CVCDecls
			{
				DeclList RESULT =null;
				// Empty alternative: starts the list that the left-recursive alternative appends
				// to, so an empty declaration section still yields a list.
				RESULT = parser.getFactory().newDeclList();
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("CVCDecls", 15, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 9: // MethodDecls
			{
				DeclList RESULT =null;
				int declsleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int declsright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				DeclList decls = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
				int declleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int declright = ((java_cup.runtime.Symbol)stack.peek()).right;
				MethodDecl decl = (MethodDecl)((java_cup.runtime.Symbol) stack.peek()).value;

				// The method list grows in source order; the empty alternative below supplies the
				// starting list.
				if(decls == null)
					decls = parser.getFactory().newDeclList();

				decls.getDecls().add(decl);

				// main is only recognised when its return type name is exactly "void"; a method
				// named main with another return type does not satisfy the Program check. A null
				// MethodDecl comes from the error alternative.
				if(decl != null && decl.getName().equals("main") && decl.getType().getName().equals("void"))
					parser.hasMain(true);

				RESULT = decls;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("MethodDecls", 16, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 10: // MethodDecls
			{
				DeclList RESULT =null;
				// Empty alternative: a program with no methods gets an empty list, and hasMain
				// then stays false, so the Program check reports the missing main.
				RESULT = parser.getFactory().newDeclList();
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("MethodDecls", 16, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 11: // ConstDecl
			{
				ConstDecl RESULT =null;
				// Six symbols from top-5 to top: the type at top-4, the name at top-3 and the int
				// literal at top-1.
				int typeleft = ((java_cup.runtime.Symbol)stack.elementAt(top-4)).left;
				int typeright = ((java_cup.runtime.Symbol)stack.elementAt(top-4)).right;
				Decl type = (Decl)((java_cup.runtime.Symbol) stack.elementAt(top-4)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
				int valueleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int valueright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Integer value = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// The node is built first and is returned even when addDecl returns false, so the
				// constant stays in the declaration list; the refusal is reported at the name's
				// position.
				var decl = parser.getFactory().newConstDecl(id, type, value);
				if(!parser.getSymbolTable().addDecl(id, decl))
					parser.defErro(idleft, idright, "Constante invalida: " + id);

				RESULT = decl;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ConstDecl", 1, ((java_cup.runtime.Symbol)stack.elementAt(top-5)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 12: // ConstDecl
			{
				ConstDecl RESULT =null;
				int typeleft = ((java_cup.runtime.Symbol)stack.elementAt(top-4)).left;
				int typeright = ((java_cup.runtime.Symbol)stack.elementAt(top-4)).right;
				Decl type = (Decl)((java_cup.runtime.Symbol) stack.elementAt(top-4)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
				int valueleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int valueright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Double value = (Double)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// Same as the int form, except that the literal arrives as a Double.
				var decl = parser.getFactory().newConstDecl(id, type, value);
				if(!parser.getSymbolTable().addDecl(id, decl))
					parser.defErro(idleft, idright, "Constante invalida: " + id);

				RESULT = decl;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ConstDecl", 1, ((java_cup.runtime.Symbol)stack.elementAt(top-5)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 13: // ConstDecl
			{
				ConstDecl RESULT =null;
				int typeleft = ((java_cup.runtime.Symbol)stack.elementAt(top-4)).left;
				int typeright = ((java_cup.runtime.Symbol)stack.elementAt(top-4)).right;
				Decl type = (Decl)((java_cup.runtime.Symbol) stack.elementAt(top-4)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
				int valueleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int valueright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Character value = (Character)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// Same as the int form, except that the literal arrives as a Character.
				var decl = parser.getFactory().newConstDecl(id, type, value);
				if(!parser.getSymbolTable().addDecl(id, decl))
					parser.defErro(idleft, idright, "Constante invalida: " + id);

				RESULT = decl;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ConstDecl", 1, ((java_cup.runtime.Symbol)stack.elementAt(top-5)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 14: // ConstDecl
			{
				ConstDecl RESULT =null;

				// Error alternative for a constant: it spans three symbols, top-2 to top, reports
				// without a position and yields null.
				parser.defErro("Declaracao de constante invalida");

				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ConstDecl", 1, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 15: // VarDecl
			{
				DeclList RESULT =null;
				// First name of a variable declaration: type at top-1, name on top. It starts the
				// list that the next alternative extends, so index 0 is always this VarDecl.
				// Example: 'int a, b, c' reduces here to [a:int], then twice through the next
				// alternative to [a, b, c], each later name copying a's type.
				int typeleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int typeright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Decl type = (Decl)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int idright = ((java_cup.runtime.Symbol)stack.peek()).right;
				String id = (String)((java_cup.runtime.Symbol) stack.peek()).value;

				var decl = parser.getFactory().newVarDecl(id, type);
				var decls = parser.getFactory().newDeclList();
				decls.getDecls().add(decl);

				// addDecl returning false is reported at the name's position, but the VarDecl
				// stays in the returned list.
				if(!parser.getSymbolTable().addDecl(id, decl))
					parser.defErro(idleft, idright, "Variavel invalida: " + id);

				RESULT = decls;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("VarDecl", 2, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 16: // VarDecl
			{
				DeclList RESULT =null;
				int declsleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int declsright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				DeclList decls = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				// Three symbols: the list so far at top-2, a separator token, and the new name on
				// top.
				int idleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int idright = ((java_cup.runtime.Symbol)stack.peek()).right;
				String id = (String)((java_cup.runtime.Symbol) stack.peek()).value;

				// This relies on index 0 being a VarDecl. That always holds because only the
				// previous alternative starts this list; a null list comes from the error
				// alternative and gets a placeholder type.
				Decl t = parser.getSymbolTable().voidType();
				if(decls == null)
					decls = parser.getFactory().newDeclList();
				else
					t = ((VarDecl) decls.getDecls().get(0)).getType();
				// Each later name gets the first name's type object, so 'float x, y' yields two
				// VarDecls that share one type; after the error alternative they get voidType
				// instead.
				var decl = parser.getFactory().newVarDecl(id, t);

				decls.getDecls().add(decl);

				// Registration happens after the list is extended, so a refused name is still part
				// of the group that CVCDecls or VarDecls merges.
				if(!parser.getSymbolTable().addDecl(id, decl))
					parser.defErro(idleft, idright, "Variavel invalida: " + id);

				RESULT = decls;

				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("VarDecl", 2, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		// Error production for variables; it yields null, which CVCDecls and VarDecls skip.
		case 17: // VarDecl
			{
				DeclList RESULT =null;

				// Reports without a position; the two symbols from top-1 to top form the span.
				parser.defErro("Declaracao de variavel invalida");

				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("VarDecl", 2, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 18: // NT$1
			{
				ClassDecl RESULT =null;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// Runs after the class name, at top-1, and the token that follows it. The class is
				// created with null fields and added to the table before its own environment is
				// pushed, so it is registered in the enclosing environment; its fields are
				// attached later, in the ClassDecl reduction.
				var decl = parser.getFactory().newClassDecl(id, null);

				if(!parser.getSymbolTable().addDecl(id, decl))
					parser.defErro(idleft, idright, "Classe invalida: " + id);

				// Variables reduced inside the class body are added while this environment is
				// current; NT$2 pops it.
				parser.getSymbolTable().pushEnvironment();

				RESULT = decl;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("NT$1", 29, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 19: // NT$2
			{
				// Forwards the ClassDecl from the NT$1 slot at top-1 once the field list on top is
				// reduced.
				ClassDecl RESULT =(ClassDecl) ((java_cup.runtime.Symbol)stack.elementAt(top-1)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
				int varlistleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int varlistright = ((java_cup.runtime.Symbol)stack.peek()).right;
				DeclList varlist = (DeclList)((java_cup.runtime.Symbol) stack.peek()).value;

				// Closes the environment NT$1 pushed, before the closing token is read, so each
				// class push is matched by exactly this pop.
				parser.getSymbolTable().popEnvironment();
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("NT$2", 30, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 20: // ClassDecl
			{
				ClassDecl RESULT =null;
				// Seven symbols from top-6 to top: name at top-5, field list at top-2, and the
				// NT$2 slot at top-1, which carries the same ClassDecl object NT$1 created and
				// registered.
				RESULT =(ClassDecl) ((java_cup.runtime.Symbol)stack.elementAt(top-1)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-5)).value;
				int varlistleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int varlistright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				DeclList varlist = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;

				// Setting the fields on the registered object means a later Type lookup of this
				// class name returns a ClassDecl that already holds its fields, which the
				// Designator field access reads through getVarDeclByName.
				RESULT.setVarDecls(varlist);

				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ClassDecl", 3, ((java_cup.runtime.Symbol)stack.elementAt(top-6)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 21: // ClassDecl
			{
				ClassDecl RESULT =null;

				// Error alternative for a class: it spans three symbols, reports without a
				// position and yields null.
				parser.defErro("Declaracao de classe invalida");
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ClassDecl", 3, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 22: // VarDecls
			{
				DeclList RESULT =null;
				int declsleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int declsright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				DeclList decls = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int declleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int declright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				DeclList decl = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// Left-recursive list of variable groups, each followed by a token at top; groups
				// are merged element by element so the result is flat. Example: 'int a, b; char
				// c;' yields [a, b] and then [a, b, c]. A null group is skipped below.
				if(decls == null)
					decls = parser.getFactory().newDeclList();

				if(decl != null){
					decls.getDecls().addAll(decl.getDecls());
				}

				RESULT = decls;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("VarDecls", 17, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 23: // VarDecls
			{
				DeclList RESULT =null;
				// Empty alternative: a class or method with no variables gets an empty list rather
				// than null.
				RESULT = parser.getFactory().newDeclList();
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("VarDecls", 17, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 24: // NT$3
			{
				MethodDecl RESULT =null;
				int typeleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int typeright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Decl type = (Decl)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int idright = ((java_cup.runtime.Symbol)stack.peek()).right;
				String id = (String)((java_cup.runtime.Symbol) stack.peek()).value;

				// Params start empty and are set in NT$4, before the body, so a recursive call in
				// the body can check its arguments; locals and body are null until the MethodDecl
				// reduction.
				MethodDecl decl = parser.getFactory().newMethodDecl(id, type, parser.getFactory().newDeclList(), null, null);
				// The method is added to the table before its own environment is pushed, so its
				// name is registered in the enclosing environment, not among its parameters and
				// locals; a refusal is reported at the name.
				if(!parser.getSymbolTable().addDecl(id, decl))
					parser.defErro(idleft, idright, "Metodo invalido: " + id);

				// Parameters and locals reduced from here on are added while this environment is
				// current; the MethodDecl reduction pops it.
				parser.getSymbolTable().pushEnvironment();

				RESULT = decl;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("NT$3", 31, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		// Runs after params and locals, forwards the NT$3 node and gives it its params. The scope
		// stays open because the body statements still need the parameters and locals.
		case 25: // NT$4
			{
				MethodDecl RESULT =(MethodDecl) ((java_cup.runtime.Symbol)stack.elementAt(top-4)).value;
				int typeleft = ((java_cup.runtime.Symbol)stack.elementAt(top-6)).left;
				int typeright = ((java_cup.runtime.Symbol)stack.elementAt(top-6)).right;
				Decl type = (Decl)((java_cup.runtime.Symbol) stack.elementAt(top-6)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-5)).value;
				int paramlistleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int paramlistright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				DeclList paramlist = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int decllistleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int decllistright = ((java_cup.runtime.Symbol)stack.peek()).right;
				DeclList decllist = (DeclList)((java_cup.runtime.Symbol) stack.peek()).value;

				// paramlist is the FormPars list, whose elements are the wrapped Param nodes;
				// MethodDecl sets the same list again.
				RESULT.setParams(paramlist);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("NT$4", 32, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 26: // MethodDecl
			{
				MethodDecl RESULT =null;
				// Nine symbols from top-8 to top: type at top-8, name at top-7, parameters at
				// top-4, locals at top-2, the NT$4 slot at top-1 holding the MethodDecl that NT$3
				// built and registered, and the body on top.
				RESULT =(MethodDecl) ((java_cup.runtime.Symbol)stack.elementAt(top-1)).value;
				int typeleft = ((java_cup.runtime.Symbol)stack.elementAt(top-8)).left;
				int typeright = ((java_cup.runtime.Symbol)stack.elementAt(top-8)).right;
				Decl type = (Decl)((java_cup.runtime.Symbol) stack.elementAt(top-8)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-7)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-7)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-7)).value;
				int paramlistleft = ((java_cup.runtime.Symbol)stack.elementAt(top-4)).left;
				int paramlistright = ((java_cup.runtime.Symbol)stack.elementAt(top-4)).right;
				DeclList paramlist = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-4)).value;
				int decllistleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int decllistright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				DeclList decllist = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int cmdlistleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int cmdlistright = ((java_cup.runtime.Symbol)stack.peek()).right;
				BlockStatement cmdlist = (BlockStatement)((java_cup.runtime.Symbol) stack.peek()).value;

				// Pops the environment NT$3 pushed; the return checks below inspect only the
				// finished node, so they run after the scope is closed.
				parser.getSymbolTable().popEnvironment();

				RESULT.setParams(paramlist);
				RESULT.setVarDecls(decllist);
				RESULT.setStatements(cmdlist);

				// Verificar retornos
				boolean hasReturn = false;
				// Each return that has a value is compared by name with type.getType().getName():
				// a match sets hasReturn, a mismatch is reported at the body's span. Bare returns
				// are ignored. Example: for 'int f()' with one return of an int and one of a char,
				// the char is reported and hasReturn is still true.
				List<ReturnStatement> rstmtlist = parser.getReturnStatements(cmdlist.getStatements());
				for(ReturnStatement rstmt : rstmtlist){
					if(rstmt.getExpr() != null){
						if(rstmt.getExpr().getType().getName().equals(type.getType().getName()))
							hasReturn = true;
						else
							parser.defErro(cmdlistleft, cmdlistright, "Erro: o método '" + id + "' deve retornar '" + type.getName() + "'");
					}
				}
				// Reported once, at the return type's position, when no valued return matched,
				// which includes a body with no return at all or with only bare returns.
				if(!hasReturn)
					parser.defErro(typeleft, typeright, "Erro: o método '" + id + "' deve retornar '" + type.getName() + "'");

				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("MethodDecl", 4, ((java_cup.runtime.Symbol)stack.elementAt(top-8)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 27: // NT$5
			{
				MethodDecl RESULT =null;
				int idleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int idright = ((java_cup.runtime.Symbol)stack.peek()).right;
				String id = (String)((java_cup.runtime.Symbol) stack.peek()).value;

				// Void form of NT$3: it runs after the name, on top, so the return type is the
				// table's voidType rather than a parsed Type; registration and the environment
				// push follow the same order as in NT$3.
				MethodDecl decl = parser.getFactory().newMethodDecl(id, parser.getSymbolTable().voidType(), parser.getFactory().newDeclList(), null, null);

				if(!parser.getSymbolTable().addDecl(id, decl))
					parser.defErro(idleft, idright, "Metodo invalido: " + id);

				parser.getSymbolTable().pushEnvironment();

				RESULT = decl;

				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("NT$5", 33, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		// Forwards the NT$5 node past params and locals and gives it its params. The scope stays
		// open for the body.
		case 28: // NT$6
			{
				// The NT$5 slot sits at top-4, the name at top-5, the parameters at top-2 and the
				// locals on top.
				MethodDecl RESULT =(MethodDecl) ((java_cup.runtime.Symbol)stack.elementAt(top-4)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-5)).value;
				int paramlistleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int paramlistright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				DeclList paramlist = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int decllistleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int decllistright = ((java_cup.runtime.Symbol)stack.peek()).right;
				DeclList decllist = (DeclList)((java_cup.runtime.Symbol) stack.peek()).value;

				// Setting the parameters here, before the body, lets calls inside the body check
				// their arguments against this method.
				RESULT.setParams(paramlist);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("NT$6", 34, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 29: // MethodDecl
			{
				MethodDecl RESULT =null;
				// Nine symbols from top-8 to top: the token before the name at top-8, name at
				// top-7, parameters at top-4, locals at top-2, the NT$6 slot at top-1 and the body
				// on top.
				RESULT =(MethodDecl) ((java_cup.runtime.Symbol)stack.elementAt(top-1)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-7)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-7)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-7)).value;
				int paramlistleft = ((java_cup.runtime.Symbol)stack.elementAt(top-4)).left;
				int paramlistright = ((java_cup.runtime.Symbol)stack.elementAt(top-4)).right;
				DeclList paramlist = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-4)).value;
				int decllistleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int decllistright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				DeclList decllist = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int cmdlistleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int cmdlistright = ((java_cup.runtime.Symbol)stack.peek()).right;
				BlockStatement cmdlist = (BlockStatement)((java_cup.runtime.Symbol) stack.peek()).value;

				// Pops the environment NT$5 pushed, matching its push exactly once per void
				// method.
				parser.getSymbolTable().popEnvironment();

				RESULT.setParams(paramlist);
				RESULT.setVarDecls(decllist);
				RESULT.setStatements(cmdlist);

				// Verificar retornos
				boolean hasReturn = false, voidReturn = false;
				// hasReturn notes that any return exists and voidReturn that at least one has no
				// value, so an error arises only when returns exist and every one carries a value.
				// Example: 'return;' together with 'return 1;' raises nothing, 'return 1;' alone
				// raises the error, and no return at all is accepted.
				List<ReturnStatement> rstmtlist = parser.getReturnStatements(cmdlist.getStatements());
				for(ReturnStatement rstmt : rstmtlist){
					hasReturn = true;
					if(rstmt.getExpr() == null)
						voidReturn = true;
				}
				if(hasReturn && !voidReturn)
					parser.defErro(idleft, idright, "Erro: o método '" + id + "' deve retornar 'void'");

				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("MethodDecl", 4, ((java_cup.runtime.Symbol)stack.elementAt(top-8)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		// Error production for methods; it yields null, which MethodDecls skips.
		case 30: // MethodDecl
			{
				MethodDecl RESULT =null;

				parser.defErro("Declaracao de metodo invalida");
				// Spans three symbols, top-2 to top, and reports without a position.
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("MethodDecl", 4, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 31: // MethodDelimiters
			{
				Object RESULT =null;
				// Both delimiter alternatives only match one symbol and carry no value.
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("MethodDelimiters", 25, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 32: // MethodDelimiters
			{
				Object RESULT =null;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("MethodDelimiters", 25, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 33: // TypeOrVoid
			{
				Object RESULT =null;
				// Both TypeOrVoid alternatives match one symbol and yield null.
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("TypeOrVoid", 18, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 34: // TypeOrVoid
			{
				Object RESULT =null;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("TypeOrVoid", 18, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 35: // OptFormPars
			{
				DeclList RESULT =null;
				int paramsleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int paramsright = ((java_cup.runtime.Symbol)stack.peek()).right;
				DeclList params = (DeclList)((java_cup.runtime.Symbol) stack.peek()).value;
				// Passes the parameter list through, or yields a fresh empty list when there are
				// none, so NT$4, NT$6 and the MethodDecl reductions always receive a list.
				RESULT = params;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("OptFormPars", 19, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 36: // OptFormPars
			{
				DeclList RESULT =null;
				RESULT = parser.getFactory().newDeclList();
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("OptFormPars", 19, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 37: // FormPars
			{
				DeclList RESULT =null;
				int typeleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int typeright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Decl type = (Decl)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int idright = ((java_cup.runtime.Symbol)stack.peek()).right;
				String id = (String)((java_cup.runtime.Symbol) stack.peek()).value;

				// Each parameter becomes a VarDecl; the list stores it wrapped by newParam, while
				// the table receives the bare VarDecl. Call checks iterate this list and read each
				// element's getType(). Example: '(int a, float b)' yields [Param(a:int)] here and
				// [Param(a:int), Param(b:float)] after the next alternative.
				var param = parser.getFactory().newVarDecl(id, type);
				DeclList paramlist = parser.getFactory().newDeclList();
				paramlist.getDecls().add(parser.getFactory().newParam(param));

				// Added while the method environment pushed by NT$3 or NT$5 is current; addDecl
				// returning false is reported at the name, and the parameter stays in the list.
				if(!parser.getSymbolTable().addDecl(id, param))
					parser.defErro(idleft, idright, "Parametro invalido: " + id);

				RESULT = paramlist;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("FormPars", 5, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 38: // FormPars
			{
				DeclList RESULT =null;
				// Four symbols: the list so far at top-3, a separator token, the type at top-1 and
				// the name on top.
				int paramsleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
				int paramsright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
				DeclList params = (DeclList)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
				int typeleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int typeright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Decl type = (Decl)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int idright = ((java_cup.runtime.Symbol)stack.peek()).right;
				String id = (String)((java_cup.runtime.Symbol) stack.peek()).value;

				if(params == null)
					params = parser.getFactory().newDeclList();

				var param = parser.getFactory().newVarDecl(id, type);
				params.getDecls().add(parser.getFactory().newParam(param));

				if(!parser.getSymbolTable().addDecl(id, param))
					parser.defErro(idleft, idright, "Parametro invalido: " + id);

				RESULT = params;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("FormPars", 5, ((java_cup.runtime.Symbol)stack.elementAt(top-3)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 39: // Type
			{
				Decl RESULT =null;
				int idleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int idright = ((java_cup.runtime.Symbol)stack.peek()).right;
				String id = (String)((java_cup.runtime.Symbol) stack.peek()).value;

				// A name is accepted as a type only when the table maps it to a ClassDecl, so the
				// built-in type names must also resolve to ClassDecl entries to pass. An unknown
				// or non-class name gets a fresh placeholder ClassDecl that is never added to the
				// table, so each later use of that name is reported again.
				var decl = parser.getSymbolTable().getDecl(id);
				if(decl == null || !(decl instanceof ClassDecl)){
					decl = parser.getFactory().newClassDecl(id, null);

					parser.defErro(idleft, idright, "Tipo desconhecido: " + id);
				}

				// The declaration is wrapped in a Type node; the Designator field access unwraps
				// this wrapper to reach the ClassDecl.
				RESULT = parser.getFactory().newType(decl);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Type", 6, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 40: // Type
			{
				Decl RESULT =null;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;

				// Array type: the name at top-2 followed by two tokens. The lookup rule is the
				// same as for the plain form, but the result is a TypeArray around the element
				// declaration, which the assignment and call checks detect with instanceof.
				var decl = parser.getSymbolTable().getDecl(id);
				if(decl == null || !(decl instanceof ClassDecl)){
					decl = parser.getFactory().newClassDecl(id, null);

					parser.defErro(idleft, idright, "Tipo desconhecido: " + id);
				}

				RESULT = parser.getFactory().newTypeArray(decl);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Type", 6, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 41: // Block
			{
				BlockStatement RESULT =null;
				int stsleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int stsright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				// The statement list between the two delimiting tokens is passed through
				// unchanged; no environment is pushed for a block.
				BlockStatement sts = (BlockStatement)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
				RESULT = sts;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Block", 7, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 42: // Statements
			{
				BlockStatement RESULT =null;
				int stsleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int stsright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				BlockStatement sts = (BlockStatement)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
				int stleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int stright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Statement st = (Statement)((java_cup.runtime.Symbol) stack.peek()).value;

				// Left-recursive append in source order. A Statement value can be null, from the
				// lone-delimiter alternative or the statement error alternative, and is appended
				// like any other.
				if(sts == null)
					sts = parser.getFactory().newBlockStatement();

				sts.getStatements().add(st);
				RESULT = sts;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Statements", 20, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 43: // Statements
			{
				BlockStatement RESULT =null;
				// Empty alternative: an empty body yields an empty BlockStatement, so the
				// MethodDecl reductions can call getStatements on it.
				RESULT = parser.getFactory().newBlockStatement();
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Statements", 20, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 44: // Statement
			{
				Statement RESULT =null;
				int desigleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
				int desigright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
				Designator desig = (Designator)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
				int exprleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int exprright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Expr expr = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// Four symbols: designator at top-3, a token, expression at top-1 and a delimiter
				// on top. Every branch builds an AttribStatement, so an error never leaves RESULT
				// null; only the int/float branch with equal array-ness changes the node, by
				// casting the right side to the target's type.
				Statement stmt = null;

				// Assigning to a constant is rejected before any type comparison, so the message
				// for a constant never mentions types.
				if(desig.getDecl() instanceof ConstDecl){
					parser.defErro(desigleft, desigright, "Atribuicao invalida: Constantes nao podem ser alteradas");
					stmt = parser.getFactory().newAttribStatement(desig, expr);
				} else if(!expr.getType().getName().equals(desig.getType().getName())){
					// Differing names are tolerated only when both sides are int or float.
					// Example: 'x = 3' with float x has expression name int and target name float,
					// neither an array, so the node becomes AttribStatement(x, Cast(float, 3)).
					if((expr.getType().getName().equals(parser.getSymbolTable().intType().getName()) || expr.getType().getName().equals(parser.getSymbolTable().floatType().getName())) && (desig.getType().getName().equals(parser.getSymbolTable().intType().getName()) || desig.getType().getName().equals(parser.getSymbolTable().floatType().getName()))){
						if(desig.getType() instanceof TypeArray && !(expr.getType() instanceof TypeArray)){
							parser.defErro(desigleft, desigright, "Atribuicao invalida: " + desig.getType().getName() + "[] = " + expr.getType().getName());
							stmt = parser.getFactory().newAttribStatement(desig, expr);
						} else if(!(desig.getType() instanceof TypeArray) && expr.getType() instanceof TypeArray){
							parser.defErro(desigleft, desigright, "Atribuicao invalida: " + desig.getType().getName() + " = " + expr.getType().getName() + "[]");
							stmt = parser.getFactory().newAttribStatement(desig, expr);
						} else {
							stmt = parser.getFactory().newAttribStatement(desig, parser.getFactory().newCast(desig.getType(), expr));
						}
					} else {
						// Any other pair of differing names, such as char and int, is reported and
						// the statement is built unchanged.
						parser.defErro(desigleft, desigright, "Atribuicao invalida: " + desig.getType().getName() + " = " + expr.getType().getName());
						stmt = parser.getFactory().newAttribStatement(desig, expr);
					}
				} else if(desig.getType() instanceof TypeArray && !(expr.getType() instanceof TypeArray)){
					parser.defErro(desigleft, desigright, "Atribuicao invalida: " + desig.getType().getName() + "[] = " + expr.getType().getName());
					stmt = parser.getFactory().newAttribStatement(desig, expr);
				} else if(!(desig.getType() instanceof TypeArray) && expr.getType() instanceof TypeArray){
					parser.defErro(desigleft, desigright, "Atribuicao invalida: " + desig.getType().getName() + " = " + expr.getType().getName() + "[]");
					stmt = parser.getFactory().newAttribStatement(desig, expr);
				} else{
					// Equal name and equal array-ness: the value is assigned without a cast.
					stmt = parser.getFactory().newAttribStatement(desig, expr);
				}

				RESULT = stmt;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Statement", 8, ((java_cup.runtime.Symbol)stack.elementAt(top-3)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 45: // Statement
			{
				Statement RESULT =null;
				int desigleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int desigright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Designator desig = (Designator)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int parsleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int parsright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				ExprList pars = (ExprList)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// Three symbols: designator at top-2, actual parameters at top-1 and a delimiter
				// on top. A dotted designator is reported, but checking carries on with its
				// declaration's name.
				if(desig instanceof DesigDot)
					parser.defErro(desigleft, desigright, "Erro: metodo nao esperado");

				// The callee is looked up again by the name of the designator's declaration; a
				// method found here has its parameters set already, since NT$4 and NT$6 set them
				// before the body is parsed.
				Decl decl = parser.getSymbolTable().getDecl(desig.getDecl().getName());
				if(!(decl instanceof MethodDecl)){
					parser.defErro(desigleft, desigright, "Erro: metodo invalido");
				} else {
					// A count mismatch is reported, but unlike the expression form the pairwise
					// check below still runs; with more arguments than parameters the loop stops
					// at the first extra argument.
					if(pars.getExprs().size() != ((MethodDecl) decl).getParams().getDecls().size()){
						parser.defErro(desigleft, desigright, "Erro: quantidade invalida de parametros (esperado: " + ((MethodDecl) decl).getParams().getDecls().size() + ")");
					}

					Iterator<Decl> it = ((MethodDecl) decl).getParams().getDecls().iterator();
					// conferir tipos de parametros

					Decl var = null;
					// Arguments and parameters are paired in order, and the loop stops at the
					// first error. Example: for 'void f(float a)', 'f(2)' pairs 2 (int) with a
					// (float); the names differ, neither is an array and the parameter is float,
					// so argument 0 becomes Cast(float, 2) in pars, which the MethodStatement
					// below then holds.
					for(int i=0; i < pars.getExprs().size(); i++){
						Expr expr = pars.getExprs().get(i);
						if(it.hasNext())
							var = it.next();
						else{
							parser.defErro(desigleft, desigright, "Erro: parametros invalidos para o metodo " + desig.getDecl().getName());
							break;
						}

						// With equal names, the pair is still rejected when only one side is an
						// array.
						if(var.getType().getName().equals(expr.getType().getName())){
							if(var.getType() instanceof TypeArray && !(expr.getType() instanceof TypeArray) || !(var.getType() instanceof TypeArray) && expr.getType() instanceof TypeArray){
								parser.defErro(desigleft, desigright, "Erro: parametros invalidos para o metodo " + desig.getDecl().getName());
								break;
							}
						} else {
							// With differing names, an array on either side is always rejected;
							// only scalar int and float convert into each other.
							if(var.getType() instanceof TypeArray || expr.getType() instanceof TypeArray){
								parser.defErro(desigleft, desigright, "Erro: parametros invalidos para o metodo " + desig.getDecl().getName());
								break;
							} else if(var.getType().getName().equals("int")){
								if(!expr.getType().getName().equals("float")){
									parser.defErro(desigleft, desigright, "Erro: parametros invalidos para o metodo " + desig.getDecl().getName() + "\n     Esperado: " + var.getType().getName());
									break;
								} else {
									// cast the expression to int
									pars.getExprs().set(i, parser.getFactory().newCast(parser.getSymbolTable().intType(), expr));
								}
							} else if(var.getType().getName().equals("float")){
								// A float parameter takes an int argument by casting it to float;
								// any other argument name is an error.
								if(!expr.getType().getName().equals("int")){
									parser.defErro(desigleft, desigright, "Erro: parametros invalidos para o metodo " + desig.getDecl().getName() + "\n     Esperado: " + var.getType().getName());
									break;
								} else {
									// cast the expression to float
									pars.getExprs().set(i, parser.getFactory().newCast(parser.getSymbolTable().floatType(), expr));
								}
							} else {
								// A parameter of any other type name, such as char or a class,
								// accepts only an argument with the same name.
								parser.defErro(desigleft, desigright, "Erro: parametros invalidos para o metodo " + desig.getDecl().getName() + "\n     Esperado: " + var.getType().getName());
								break;
							}
						}
					}
				}

				// The call node is built even after errors; pars may now hold the casts inserted
				// above.
				RESULT = parser.getFactory().newMethodStatement(desig, pars);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Statement", 8, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 46: // Statement
			{
				Statement RESULT =null;
				// Six symbols from top-5 to top: condition at top-3, then-statement at top-1, and
				// the optional else on top, whose value is null when there is no else.
				int condleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
				int condright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
				Condition cond = (Condition)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
				int stleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int stright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Statement st = (Statement)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
				int elsestmtleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int elsestmtright = ((java_cup.runtime.Symbol)stack.peek()).right;
				ElseStatement elsestmt = (ElseStatement)((java_cup.runtime.Symbol) stack.peek()).value;

				RESULT = parser.getFactory().newIfStatement(cond, st, elsestmt);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Statement", 8, ((java_cup.runtime.Symbol)stack.elementAt(top-5)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 47: // Statement
			{
				Statement RESULT =null;
				// Five symbols from top-4 to top: condition at top-2 and body on top.
				int condleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int condright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Condition cond = (Condition)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int stleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int stright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Statement st = (Statement)((java_cup.runtime.Symbol) stack.peek()).value;

				RESULT = parser.getFactory().newWhileStatement(cond, st);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Statement", 8, ((java_cup.runtime.Symbol)stack.elementAt(top-4)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 48: // Statement
			{
				Statement RESULT =null;
				// Three symbols: the OptExpr at top-1 is null for a bare return, which is what the
				// void method check counts as voidReturn and the typed method check skips.
				int exprleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int exprright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Expr expr = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				RESULT = parser.getFactory().newReturnStatement(expr);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Statement", 8, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 49: // Statement
			{
				Statement RESULT =null;
				// Five symbols from top-4 to top; only the designator at top-2 goes into the node.
				int desigleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int desigright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Designator desig = (Designator)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;

				RESULT = parser.getFactory().newReadStatement(desig);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Statement", 8, ((java_cup.runtime.Symbol)stack.elementAt(top-4)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 50: // Statement
			{
				Statement RESULT =null;
				// Six symbols from top-5 to top: expression at top-3 and the OptInt at top-2,
				// which is null when no integer is given.
				int exprleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
				int exprright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
				Expr expr = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
				int valleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int valright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Integer val = (Integer)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;

				RESULT = parser.getFactory().newPrintStatement(expr, val);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Statement", 8, ((java_cup.runtime.Symbol)stack.elementAt(top-5)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 51: // Statement
			{
				Statement RESULT =null;
				int blockleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int blockright = ((java_cup.runtime.Symbol)stack.peek()).right;
				BlockStatement block = (BlockStatement)((java_cup.runtime.Symbol) stack.peek()).value;

				// A nested block becomes a statement as the same BlockStatement node.
				RESULT = block;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Statement", 8, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 52: // Statement
			{
				Statement RESULT =null;
				// A lone delimiter yields a null Statement, which Statements still appends to its
				// block.
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Statement", 8, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 53: // Statement
			{
				Statement RESULT =null;

				// Error alternative for a statement: two symbols from top-1 to top, reported
				// without a position, yielding null.
				parser.defErro("Comando ou expressao invalida");

				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Statement", 8, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 54: // StatmntDelimiters
			{
				Object RESULT =null;
				// Each delimiter alternative matches one symbol and yields null.
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("StatmntDelimiters", 26, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 55: // StatmntDelimiters
			{
				Object RESULT =null;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("StatmntDelimiters", 26, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 56: // StatmntDelimiters
			{
				Object RESULT =null;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("StatmntDelimiters", 26, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 57: // OptElse
			{
				ElseStatement RESULT =null;
				int stleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int stright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Statement st = (Statement)((java_cup.runtime.Symbol) stack.peek()).value;
				// Two symbols: a token and the statement on top, wrapped in an ElseStatement; the
				// empty alternative below yields null, which newIfStatement receives.
				RESULT = parser.getFactory().newElseStatement(st);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("OptElse", 21, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 58: // OptElse
			{
				ElseStatement RESULT =null;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("OptElse", 21, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 59: // OptExpr
			{
				Expr RESULT =null;
				int exprleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int exprright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr expr = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				// Passes the expression through; the empty alternative yields null, which marks a
				// bare return.
				RESULT = expr;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("OptExpr", 22, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 60: // OptExpr
			{
				Expr RESULT =null;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("OptExpr", 22, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 61: // OptInt
			{
				Integer RESULT =null;
				int valleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int valright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Integer val = (Integer)((java_cup.runtime.Symbol) stack.peek()).value;
				// Two symbols, a token and the integer on top; the empty alternative yields null.
				RESULT = val;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("OptInt", 23, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 62: // OptInt
			{
				Integer RESULT =null;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("OptInt", 23, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 63: // ActPars
			{
				ExprList RESULT =null;
				int exprsleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int exprsright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				ExprList exprs = (ExprList)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// The argument list between two tokens is passed through; the empty alternative
				// builds an empty ExprList rather than null, so the call checks can always read
				// its size.
				RESULT = exprs;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ActPars", 9, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 64: // ActPars
			{
				ExprList RESULT =null;
				RESULT = parser.getFactory().newExprList();
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ActPars", 9, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 65: // Exprs
			{
				ExprList RESULT =null;
				int exprsleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int exprsright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				ExprList exprs = (ExprList)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int exprleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int exprright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr expr = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				// Left-recursive list: the list so far at top-2, a separator token, and the new
				// expression on top, appended in source order.
				if(exprs == null)
					exprs = parser.getFactory().newExprList();

				exprs.getExprs().add(expr);
				RESULT = exprs;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Exprs", 24, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 66: // Exprs
			{
				ExprList RESULT =null;
				int exprleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int exprright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr expr = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				// The first argument starts a new list that the left-recursive alternative
				// extends.
				var exprs = parser.getFactory().newExprList();
				exprs.getExprs().add(expr);
				RESULT = exprs;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Exprs", 24, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 67: // Condition
			{
				Condition RESULT =null;
				int e1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int e1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Expr e1 = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int e2left = ((java_cup.runtime.Symbol)stack.peek()).left;
				int e2right = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr e2 = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				Condition cond = null;

				// Both operands must have type name int or float. A failing pair is reported at
				// the left operand, and the condition is still built unchanged. For mixed pairs,
				// the side whose name is int is cast to float. Example: 'i == 2.5' with int i
				// gives Condition(Cast(float, i), ==, 2.5); 'i == 2' gets no cast.
				if(!(e1.getType().getName().equals(parser.getSymbolTable().intType().getName()) || e1.getType().getName().equals(parser.getSymbolTable().floatType().getName())) || !(e2.getType().getName().equals(parser.getSymbolTable().intType().getName()) || e2.getType().getName().equals(parser.getSymbolTable().floatType().getName()))){
					parser.defErro(e1left, e1right, "Tipos incompativeis na condicao: " + e1.getType().getName() + " == " + e2.getType().getName());
					cond = parser.getFactory().newCondition(e1, parser.getFactory().newEqlOp(), e2);
				}
				else if(!e1.getType().getName().equals(e2.getType().getName())){
					// cast int to float
					if(e1.getType().getName().equals("int")){
						cond = parser.getFactory().newCondition(parser.getFactory().newCast(parser.getSymbolTable().floatType(), e1), parser.getFactory().newEqlOp(), e2);
					} else{
						cond = parser.getFactory().newCondition(e1, parser.getFactory().newEqlOp(), parser.getFactory().newCast(parser.getSymbolTable().floatType(), e2));
					}
				}
				else
					cond = parser.getFactory().newCondition(e1, parser.getFactory().newEqlOp(), e2);

				RESULT = cond;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Condition", 10, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 68: // Condition
			{
				Condition RESULT =null;
				int e1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int e1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Expr e1 = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int e2left = ((java_cup.runtime.Symbol)stack.peek()).left;
				int e2right = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr e2 = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				Condition cond = null;
				// Same checks and promotion as the == form, with the != operator.
				if(!(e1.getType().getName().equals(parser.getSymbolTable().intType().getName()) || e1.getType().getName().equals(parser.getSymbolTable().floatType().getName())) || !(e2.getType().getName().equals(parser.getSymbolTable().intType().getName()) || e2.getType().getName().equals(parser.getSymbolTable().floatType().getName()))){
					parser.defErro(e1left, e1right, "Tipos incompativeis na condicao: " + e1.getType().getName() + " != " + e2.getType().getName());
					cond = parser.getFactory().newCondition(e1, parser.getFactory().newNeqlOp(), e2);
				}
				else if(!e1.getType().getName().equals(e2.getType().getName())){
					// cast int to float
					if(e1.getType().getName().equals("int")){
						cond = parser.getFactory().newCondition(parser.getFactory().newCast(parser.getSymbolTable().floatType(), e1), parser.getFactory().newNeqlOp(), e2);
					} else{
						cond = parser.getFactory().newCondition(e1, parser.getFactory().newNeqlOp(), parser.getFactory().newCast(parser.getSymbolTable().floatType(), e2));
					}
				}
				else
					cond = parser.getFactory().newCondition(e1, parser.getFactory().newNeqlOp(), e2);

				RESULT = cond;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Condition", 10, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 69: // Condition
			{
				Condition RESULT =null;
				int e1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int e1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Expr e1 = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int e2left = ((java_cup.runtime.Symbol)stack.peek()).left;
				int e2right = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr e2 = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				Condition cond = null;
				// Same checks and promotion as the == form, with the > operator.
				if(!(e1.getType().getName().equals(parser.getSymbolTable().intType().getName()) || e1.getType().getName().equals(parser.getSymbolTable().floatType().getName())) || !(e2.getType().getName().equals(parser.getSymbolTable().intType().getName()) || e2.getType().getName().equals(parser.getSymbolTable().floatType().getName()))){
					parser.defErro(e1left, e1right, "Tipos incompativeis na condicao: " + e1.getType().getName() + " > " + e2.getType().getName());
					cond = parser.getFactory().newCondition(e1, parser.getFactory().newGtOp(), e2);
				}
				else if(!e1.getType().getName().equals(e2.getType().getName())){
					// cast int to float
					if(e1.getType().getName().equals("int")){
						cond = parser.getFactory().newCondition(parser.getFactory().newCast(parser.getSymbolTable().floatType(), e1), parser.getFactory().newGtOp(), e2);
					} else{
						cond = parser.getFactory().newCondition(e1, parser.getFactory().newGtOp(), parser.getFactory().newCast(parser.getSymbolTable().floatType(), e2));
					}
				}
				else
					cond = parser.getFactory().newCondition(e1, parser.getFactory().newGtOp(), e2);

				RESULT = cond;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Condition", 10, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 70: // Condition
			{
				Condition RESULT =null;
				int e1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int e1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Expr e1 = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int e2left = ((java_cup.runtime.Symbol)stack.peek()).left;
				int e2right = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr e2 = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				Condition cond = null;
				// Same checks and promotion as the == form, with the >= operator.
				if(!(e1.getType().getName().equals(parser.getSymbolTable().intType().getName()) || e1.getType().getName().equals(parser.getSymbolTable().floatType().getName())) || !(e2.getType().getName().equals(parser.getSymbolTable().intType().getName()) || e2.getType().getName().equals(parser.getSymbolTable().floatType().getName()))){
					parser.defErro(e1left, e1right, "Tipos incompativeis na condicao: " + e1.getType().getName() + " >= " + e2.getType().getName());
					cond = parser.getFactory().newCondition(e1, parser.getFactory().newGeqlOp(), e2);
				}
				else if(!e1.getType().getName().equals(e2.getType().getName())){
					// cast int to float
					if(e1.getType().getName().equals("int")){
						cond = parser.getFactory().newCondition(parser.getFactory().newCast(parser.getSymbolTable().floatType(), e1), parser.getFactory().newGeqlOp(), e2);
					} else{
						cond = parser.getFactory().newCondition(e1, parser.getFactory().newGeqlOp(), parser.getFactory().newCast(parser.getSymbolTable().floatType(), e2));
					}
				}
				else
					cond = parser.getFactory().newCondition(e1, parser.getFactory().newGeqlOp(), e2);

				RESULT = cond;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Condition", 10, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 71: // Condition
			{
				Condition RESULT =null;
				int e1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int e1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Expr e1 = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int e2left = ((java_cup.runtime.Symbol)stack.peek()).left;
				int e2right = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr e2 = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				Condition cond = null;
				// Same checks and promotion as the == form, with the < operator.
				if(!(e1.getType().getName().equals(parser.getSymbolTable().intType().getName()) || e1.getType().getName().equals(parser.getSymbolTable().floatType().getName())) || !(e2.getType().getName().equals(parser.getSymbolTable().intType().getName()) || e2.getType().getName().equals(parser.getSymbolTable().floatType().getName()))){
					parser.defErro(e1left, e1right, "Tipos incompativeis na condicao: " + e1.getType().getName() + " < " + e2.getType().getName());
					cond = parser.getFactory().newCondition(e1, parser.getFactory().newLtOp(), e2);
				}
				else if(!e1.getType().getName().equals(e2.getType().getName())){
					// cast int to float
					if(e1.getType().getName().equals("int")){
						cond = parser.getFactory().newCondition(parser.getFactory().newCast(parser.getSymbolTable().floatType(), e1), parser.getFactory().newLtOp(), e2);
					} else{
						cond = parser.getFactory().newCondition(e1, parser.getFactory().newLtOp(), parser.getFactory().newCast(parser.getSymbolTable().floatType(), e2));
					}
				}
				else
					cond = parser.getFactory().newCondition(e1, parser.getFactory().newLtOp(), e2);

				RESULT = cond;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Condition", 10, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 72: // Condition
			{
				Condition RESULT =null;
				int e1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int e1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Expr e1 = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int e2left = ((java_cup.runtime.Symbol)stack.peek()).left;
				int e2right = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr e2 = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				Condition cond = null;
				// Same checks and promotion as the == form, with the <= operator.
				if(!(e1.getType().getName().equals(parser.getSymbolTable().intType().getName()) || e1.getType().getName().equals(parser.getSymbolTable().floatType().getName())) || !(e2.getType().getName().equals(parser.getSymbolTable().intType().getName()) || e2.getType().getName().equals(parser.getSymbolTable().floatType().getName()))){
					parser.defErro(e1left, e1right, "Tipos incompativeis na condicao: " + e1.getType().getName() + " <= " + e2.getType().getName());
					cond = parser.getFactory().newCondition(e1, parser.getFactory().newLeqlOp(), e2);
				}
				else if(!e1.getType().getName().equals(e2.getType().getName())){
					// cast int to float
					if(e1.getType().getName().equals("int")){
						cond = parser.getFactory().newCondition(parser.getFactory().newCast(parser.getSymbolTable().floatType(), e1), parser.getFactory().newLeqlOp(), e2);
					} else{
						cond = parser.getFactory().newCondition(e1, parser.getFactory().newLeqlOp(), parser.getFactory().newCast(parser.getSymbolTable().floatType(), e2));
					}
				}
				else
					cond = parser.getFactory().newCondition(e1, parser.getFactory().newLeqlOp(), e2);

				RESULT = cond;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Condition", 10, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 73: // Expr
			{
				Expr RESULT =null;
				int exprleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int exprright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr expr = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				// A leading minus is only accepted on int or float; the error is reported and the
				// node is still built. The true flag passed to newExprBase records the minus,
				// while the next alternative passes false.
				if(!expr.getType().getName().equals(parser.getSymbolTable().intType().getName()) && !expr.getType().getName().equals(parser.getSymbolTable().floatType().getName()))
					parser.defErro(exprleft, exprright, "Tipo invalido na expressao: " + "- " + expr.getType().getName());

				RESULT = parser.getFactory().newExprBase(expr, true);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Expr", 11, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 74: // Expr
			{
				Expr RESULT =null;
				int exprleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int exprright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr expr = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;
				RESULT = parser.getFactory().newExprBase(expr, false);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Expr", 11, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 75: // ExprAux
			{
				Expr RESULT =null;
				int expr1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int expr1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Expr expr1 = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int expr2left = ((java_cup.runtime.Symbol)stack.peek()).left;
				int expr2right = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr expr2 = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				Expr expr = null;
				// Same rule as the conditions: both sides need type name int or float, and the int
				// side of a mixed pair is cast to float. Example: '1 + 2.5' yields
				// ExprOp(Cast(float, 1), +, 2.5), while '1 + 2' stays int with no cast. Errors are
				// reported at the left operand.
				if(!(expr1.getType().getName().equals(parser.getSymbolTable().intType().getName()) || expr1.getType().getName().equals(parser.getSymbolTable().floatType().getName())) || !(expr2.getType().getName().equals(parser.getSymbolTable().intType().getName()) || expr2.getType().getName().equals(parser.getSymbolTable().floatType().getName()))){
					parser.defErro(expr1left, expr1right, "Tipos incompativeis na expressao: " + expr1.getType().getName() + " + " + expr2.getType().getName());
					expr = parser.getFactory().newExprOp(expr1, parser.getFactory().newAddOp(), expr2);
				}
				else if(!expr1.getType().getName().equals(expr2.getType().getName())){
					// cast int to float
					if(expr1.getType().getName().equals("int")){
						expr = parser.getFactory().newExprOp(parser.getFactory().newCast(parser.getSymbolTable().floatType(), expr1), parser.getFactory().newAddOp(), expr2);
					} else{
						expr = parser.getFactory().newExprOp(expr1, parser.getFactory().newAddOp(), parser.getFactory().newCast(parser.getSymbolTable().floatType(), expr2));
					}
				}
				else
					expr = parser.getFactory().newExprOp(expr1, parser.getFactory().newAddOp(), expr2);

				RESULT = expr;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ExprAux", 27, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 76: // ExprAux
			{
				Expr RESULT =null;
				int expr1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int expr1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Expr expr1 = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int expr2left = ((java_cup.runtime.Symbol)stack.peek()).left;
				int expr2right = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr expr2 = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				Expr expr = null;
				// Same checks and promotion as +, with the - operator.
				if(!(expr1.getType().getName().equals(parser.getSymbolTable().intType().getName()) || expr1.getType().getName().equals(parser.getSymbolTable().floatType().getName())) || !(expr2.getType().getName().equals(parser.getSymbolTable().intType().getName()) || expr2.getType().getName().equals(parser.getSymbolTable().floatType().getName()))){
					parser.defErro(expr1left, expr1right, "Tipos incompativeis na expressao: " + expr1.getType().getName() + " - " + expr2.getType().getName());
					expr = parser.getFactory().newExprOp(expr1, parser.getFactory().newMinusOp(), expr2);
				}
				else if(!expr1.getType().getName().equals(expr2.getType().getName())){
					// cast int to float
					if(expr1.getType().getName().equals("int")){
						expr = parser.getFactory().newExprOp(parser.getFactory().newCast(parser.getSymbolTable().floatType(), expr1), parser.getFactory().newMinusOp(), expr2);
					} else{
						expr = parser.getFactory().newExprOp(expr1, parser.getFactory().newMinusOp(), parser.getFactory().newCast(parser.getSymbolTable().floatType(), expr2));
					}
				}
				else
					expr = parser.getFactory().newExprOp(expr1, parser.getFactory().newMinusOp(), expr2);

				RESULT = expr;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ExprAux", 27, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 77: // ExprAux
			{
				Expr RESULT =null;
				int expr1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int expr1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Expr expr1 = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int expr2left = ((java_cup.runtime.Symbol)stack.peek()).left;
				int expr2right = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr expr2 = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				Expr expr = null;
				// Same checks and promotion as +, with the * operator.
				if(!(expr1.getType().getName().equals(parser.getSymbolTable().intType().getName()) || expr1.getType().getName().equals(parser.getSymbolTable().floatType().getName())) || !(expr2.getType().getName().equals(parser.getSymbolTable().intType().getName()) || expr2.getType().getName().equals(parser.getSymbolTable().floatType().getName()))){
					parser.defErro(expr1left, expr1right, "Tipos incompativeis na expressao: " + expr1.getType().getName() + " * " + expr2.getType().getName());
					expr = parser.getFactory().newExprOp(expr1, parser.getFactory().newMultOp(), expr2);
				}
				else if(!expr1.getType().getName().equals(expr2.getType().getName())){
					// cast int to float
					if(expr1.getType().getName().equals("int")){
						expr = parser.getFactory().newExprOp(parser.getFactory().newCast(parser.getSymbolTable().floatType(), expr1), parser.getFactory().newMultOp(), expr2);
					} else{
						expr = parser.getFactory().newExprOp(expr1, parser.getFactory().newMultOp(), parser.getFactory().newCast(parser.getSymbolTable().floatType(), expr2));
					}
				}
				else
					expr = parser.getFactory().newExprOp(expr1, parser.getFactory().newMultOp(), expr2);

				RESULT = expr;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ExprAux", 27, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 78: // ExprAux
			{
				Expr RESULT =null;
				int expr1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int expr1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Expr expr1 = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int expr2left = ((java_cup.runtime.Symbol)stack.peek()).left;
				int expr2right = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr expr2 = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				Expr expr = null;
				// Same checks and promotion as +, with the / operator; '7 / 2.0' becomes
				// ExprOp(Cast(float, 7), /, 2.0).
				if(!(expr1.getType().getName().equals(parser.getSymbolTable().intType().getName()) || expr1.getType().getName().equals(parser.getSymbolTable().floatType().getName())) || !(expr2.getType().getName().equals(parser.getSymbolTable().intType().getName()) || expr2.getType().getName().equals(parser.getSymbolTable().floatType().getName()))){
					parser.defErro(expr1left, expr1right, "Tipos incompativeis na expressao: " + expr1.getType().getName() + " / " + expr2.getType().getName());
					expr = parser.getFactory().newExprOp(expr1, parser.getFactory().newDivOp(), expr2);
				}
				else if(!expr1.getType().getName().equals(expr2.getType().getName())){
					// cast int to float
					if(expr1.getType().getName().equals("int")){
						expr = parser.getFactory().newExprOp(parser.getFactory().newCast(parser.getSymbolTable().floatType(), expr1), parser.getFactory().newDivOp(), expr2);
					} else{
						expr = parser.getFactory().newExprOp(expr1, parser.getFactory().newDivOp(), parser.getFactory().newCast(parser.getSymbolTable().floatType(), expr2));
					}
				}
				else
					expr = parser.getFactory().newExprOp(expr1, parser.getFactory().newDivOp(), expr2);

				RESULT = expr;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ExprAux", 27, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 79: // ExprAux
			{
				Expr RESULT =null;
				int expr1left = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int expr1right = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Expr expr1 = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int expr2left = ((java_cup.runtime.Symbol)stack.peek()).left;
				int expr2right = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr expr2 = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				// % accepts only int on both sides and never promotes, so '5 % 2.0' is reported;
				// the node is built either way.
				if(!(expr1.getType().getName().equals(parser.getSymbolTable().intType().getName())) || !(expr2.getType().getName().equals(parser.getSymbolTable().intType().getName())))
					parser.defErro(expr1left, expr1right, "Tipos incompativeis na expressao: " + expr1.getType().getName() + " % " + expr2.getType().getName());

				RESULT = parser.getFactory().newExprOp(expr1, parser.getFactory().newModOp(), expr2);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ExprAux", 27, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 80: // ExprAux
			{
				Expr RESULT =null;
				int factorleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int factorright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Expr factor = (Expr)((java_cup.runtime.Symbol) stack.peek()).value;

				// A lone factor passes through as an ExprAux.
				RESULT = factor;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("ExprAux", 27, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 81: // Factor
			{
				Expr RESULT =null;
				int desigleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int desigright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Designator desig = (Designator)((java_cup.runtime.Symbol) stack.peek()).value;

				// A designator used as a value keeps its declaration and type inside the factor
				// node.
				RESULT = parser.getFactory().newFactorDesig(desig);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Factor", 12, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 82: // Factor
			{
				Expr RESULT =null;
				int desigleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int desigright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Designator desig = (Designator)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
				int parsleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int parsright = ((java_cup.runtime.Symbol)stack.peek()).right;
				ExprList pars = (ExprList)((java_cup.runtime.Symbol) stack.peek()).value;

				// Same checks as the call statement, except that argument types are only compared
				// when the counts match; since the counts are then equal, the iterator cannot run
				// out before the arguments do.
				if(desig instanceof DesigDot)
					parser.defErro(desigleft, desigright, "Erro: metodo nao esperado");

				Decl decl = parser.getSymbolTable().getDecl(desig.getDecl().getName());
				if(!(decl instanceof MethodDecl)){
					parser.defErro(desigleft, desigright, "Erro: metodo invalido");
				} else {
					if(pars.getExprs().size() != ((MethodDecl) decl).getParams().getDecls().size()){
						parser.defErro(desigleft, desigright, "Erro: quantidade invalida de parametros (esperado: " + ((MethodDecl) decl).getParams().getDecls().size() + ")");
					} else {
						Iterator<Decl> it = ((MethodDecl) decl).getParams().getDecls().iterator();
						// conferir tipos de parametros

						Decl var = null;
						for(int i=0; i < pars.getExprs().size(); i++){
							Expr expr = pars.getExprs().get(i);
							if(it.hasNext())
								var = it.next();
							else{
								parser.defErro(desigleft, desigright, "Erro: parametros invalidos para o metodo " + desig.getDecl().getName());
								break;
							}

							if(var.getType().getName().equals(expr.getType().getName())){
								if(var.getType() instanceof TypeArray && !(expr.getType() instanceof TypeArray) || !(var.getType() instanceof TypeArray) && expr.getType() instanceof TypeArray){
									parser.defErro(desigleft, desigright, "Erro: parametros invalidos para o metodo " + desig.getDecl().getName());
									break;
								}
							} else {
								if(var.getType() instanceof TypeArray || expr.getType() instanceof TypeArray){
									parser.defErro(desigleft, desigright, "Erro: parametros invalidos para o metodo " + desig.getDecl().getName());
									break;
								} else if(var.getType().getName().equals("int")){
									if(!expr.getType().getName().equals("float")){
										parser.defErro(desigleft, desigright, "Erro: parametros invalidos para o metodo " + desig.getDecl().getName() + "\n     Esperado: " + var.getType().getName());
										break;
									} else {
										// cast the expression to int
										pars.getExprs().set(i, parser.getFactory().newCast(parser.getSymbolTable().intType(), expr));
									}
								} else if(var.getType().getName().equals("float")){
									if(!expr.getType().getName().equals("int")){
										parser.defErro(desigleft, desigright, "Erro: parametros invalidos para o metodo " + desig.getDecl().getName() + "\n     Esperado: " + var.getType().getName());
										break;
									} else {
										// cast the expression to float
										pars.getExprs().set(i, parser.getFactory().newCast(parser.getSymbolTable().floatType(), expr));
									}
								} else {
									parser.defErro(desigleft, desigright, "Erro: parametros invalidos para o metodo " + desig.getDecl().getName() + "\n     Esperado: " + var.getType().getName());
									break;
								}
							}
						}
					}
				}

				// Built even after errors; pars may now hold the casts inserted above.
				RESULT = parser.getFactory().newFactorDesigMethod(desig, pars);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Factor", 12, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 83: // Factor
			{
				Expr RESULT =null;
				int valleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int valright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Integer val = (Integer)((java_cup.runtime.Symbol) stack.peek()).value;

				// Literal factors take their types from the table's built-in types, so their names
				// match the intType, floatType and charType names the checks compare against.
				RESULT = parser.getFactory().newFactorInt(val, parser.getSymbolTable().intType());
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Factor", 12, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 84: // Factor
			{
				Expr RESULT =null;
				int valleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int valright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Double val = (Double)((java_cup.runtime.Symbol) stack.peek()).value;

				RESULT = parser.getFactory().newFactorFloat(val, parser.getSymbolTable().floatType());
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Factor", 12, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 85: // Factor
			{
				Expr RESULT =null;
				int valleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int valright = ((java_cup.runtime.Symbol)stack.peek()).right;
				Character val = (Character)((java_cup.runtime.Symbol) stack.peek()).value;

				RESULT = parser.getFactory().newFactorChar(val, parser.getSymbolTable().charType());
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Factor", 12, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 86: // Factor
			{
				Expr RESULT =null;
				int idleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int idright = ((java_cup.runtime.Symbol)stack.peek()).right;
				String id = (String)((java_cup.runtime.Symbol) stack.peek()).value;

				// Two symbols, a token and a type name on top. The lookup rule is the same as for
				// Type, so a name that does not resolve to a ClassDecl gets a placeholder and an
				// error; the factor is built from the name and that declaration.
				var decl = parser.getSymbolTable().getDecl(id);
				if(decl == null || !(decl instanceof ClassDecl)){
					decl = parser.getFactory().newClassDecl(id, null);

					parser.defErro(idleft, idright, "Tipo desconhecido: " + id);
				}

				RESULT = parser.getFactory().newFactorVar(id, decl);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Factor", 12, ((java_cup.runtime.Symbol)stack.elementAt(top-1)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 87: // Factor
			{
				Expr RESULT =null;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
				int exprleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int exprright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Expr expr = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// Five symbols from top-4 to top: element type name at top-3 and size expression
				// at top-1. The factor's type is a new TypeArray around the element declaration,
				// so the assignment and call checks see an array.
				var decl = parser.getSymbolTable().getDecl(id);
				if(decl == null || !(decl instanceof ClassDecl)){
					decl = parser.getFactory().newClassDecl(id, null);

					parser.defErro(idleft, idright, "Tipo desconhecido: " + id);
				}

				RESULT = parser.getFactory().newFactorArray(id, expr, parser.getFactory().newTypeArray(decl));
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Factor", 12, ((java_cup.runtime.Symbol)stack.elementAt(top-4)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 88: // Factor
			{
				Expr RESULT =null;
				int exprleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int exprright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Expr expr = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;
				RESULT = expr;
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Factor", 12, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 89: // Designator
			{
				Designator RESULT =null;
				int desigleft = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).left;
				int desigright = ((java_cup.runtime.Symbol)stack.elementAt(top-2)).right;
				Designator desig = (Designator)((java_cup.runtime.Symbol) stack.elementAt(top-2)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int idright = ((java_cup.runtime.Symbol)stack.peek()).right;
				String id = (String)((java_cup.runtime.Symbol) stack.peek()).value;

				// Field access: designator at top-2 and field name on top. When the designator's
				// type is a Type node it is unwrapped once, giving the declaration that Type
				// wraps, which for a resolved class name is the ClassDecl registered by NT$1 with
				// its fields set.
				Decl decl = desig.getType();
				if(decl instanceof Type)
					decl = decl.getType();

				Decl member = ((ClassDecl) decl).getVarDeclByName(id);
				// A missing field gets a placeholder ClassDecl named after the field, so
				// member.getType() below has a node to call; the error names the class.
				if(member == null){
					member = parser.getFactory().newClassDecl(id, null);
					parser.defErro(idleft, idright, "Erro: " + id + " nao existe na classe " + decl.getName());
				}

				RESULT = parser.getFactory().newDesigDot(desig, member, member.getType());
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Designator", 13, ((java_cup.runtime.Symbol)stack.elementAt(top-2)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 90: // Designator
			{
				Designator RESULT =null;
				int desigleft = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).left;
				int desigright = ((java_cup.runtime.Symbol)stack.elementAt(top-5)).right;
				Designator desig = (Designator)((java_cup.runtime.Symbol) stack.elementAt(top-5)).value;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
				int exprleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int exprright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Expr expr = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// Indexed field access, six symbols from top-5 to top: designator at top-5, field
				// name at top-3 and index at top-1; a Type node is unwrapped twice here.
				Decl decl = desig.getType();
				if(decl instanceof Type)
					decl = decl.getType().getType();

				Decl member = ((ClassDecl) decl).getVarDeclByName(id);
				if(member == null){
					member = parser.getFactory().newClassDecl(id, null);
					parser.defErro(idleft, idright, "Erro: " + id + " nao existe na classe " + decl.getName());
				}

				// The index must have type name int; no cast is inserted, so a float index is
				// reported rather than converted.
				if(!expr.getType().getName().equals("int"))
					parser.defErro(exprleft, exprright, "Erro: indice do array " + id + " deve ser inteiro");

				// The designator's type is member.getType().getType(), one level below the field's
				// own type.
				RESULT = parser.getFactory().newDesigDotArray(desig, member, member.getType().getType(), expr);
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Designator", 13, ((java_cup.runtime.Symbol)stack.elementAt(top-5)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 91: // Designator
			{
				Designator RESULT =null;
				int idleft = ((java_cup.runtime.Symbol)stack.peek()).left;
				int idright = ((java_cup.runtime.Symbol)stack.peek()).right;
				String id = (String)((java_cup.runtime.Symbol) stack.peek()).value;

				// Any kind of declaration is accepted here, unlike the Type lookups; an unknown
				// name gets a placeholder ClassDecl and an error, and the designator takes the
				// declaration's own getType().
				var decl = parser.getSymbolTable().getDecl(id);
				if(decl == null){
					decl = parser.getFactory().newClassDecl(id, null);
					parser.defErro(idleft, idright, "Identificador desconhecido: " + id);
				}

				RESULT = parser.getFactory().newDesigIdent(decl, decl.getType());
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Designator", 13, ((java_cup.runtime.Symbol)stack.peek()), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		case 92: // Designator
			{
				Designator RESULT =null;
				int idleft = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).left;
				int idright = ((java_cup.runtime.Symbol)stack.elementAt(top-3)).right;
				String id = (String)((java_cup.runtime.Symbol) stack.elementAt(top-3)).value;
				int exprleft = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).left;
				int exprright = ((java_cup.runtime.Symbol)stack.elementAt(top-1)).right;
				Expr expr = (Expr)((java_cup.runtime.Symbol) stack.elementAt(top-1)).value;

				// Indexed variable: name at top-3 and index at top-1. Both an unknown name and a
				// name whose type is not a TypeArray are replaced by a placeholder TypeArray
				// around a placeholder ClassDecl, so the type read below comes from that
				// placeholder and the error names the case.
				var decl = parser.getSymbolTable().getDecl(id);
				if(decl == null){
					decl = parser.getFactory().newTypeArray(parser.getFactory().newClassDecl(id, null));
					parser.defErro(idleft, idright, "Identificador desconhecido: " + id);
				} else if(!(decl.getType() instanceof TypeArray)){
					decl = parser.getFactory().newTypeArray(parser.getFactory().newClassDecl(id, null));
					parser.defErro(idleft, idright, "Erro: " + id + " nao e um array");
				}

				// As with indexed fields, a non-int index is reported and not cast.
				if(!expr.getType().getName().equals("int"))
					parser.defErro(exprleft, exprright, "Erro: indice do array " + id + " deve ser inteiro");

				// The designator's type is one level below decl.getType(), which for a found name
				// was checked above to be a TypeArray.
				RESULT = parser.getFactory().newDesigArray(decl, expr, decl.getType().getType());
				java_cup.runtime.Symbol CUP$MicroJavaParser$result = parser.getSymbolFactory().newSymbol("Designator", 13, ((java_cup.runtime.Symbol)stack.elementAt(top-3)), ((java_cup.runtime.Symbol)stack.peek()), RESULT);
				yield CUP$MicroJavaParser$result;
			}
		default:
			// Reached only for a reduction number with no case here; the exception ends the parse.
			throw new Exception(
				"Invalid action number found in internal parse table");
		};
	}
}
