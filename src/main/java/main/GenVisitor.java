/*
 * Walks the checked syntax tree of a MicroJava program as a visitor and prints stack-machine
 * assembly text to the given stream. Declaration visits give each variable or constant a slot
 * index and a global flag. Designator and statement visits read these back to choose
 * getstatic/putstatic or load/store. The counters cont, global, labelCount and methodCount are
 * shared fields. The program visit resets them, and class and method visits save and restore the
 * scope ones around their own numbering. Operator visits print a bare mnemonic without a newline,
 * so the enclosing expression or condition finishes the line with an F suffix, a jump label or a
 * line break.
 */
package main;

import ast.interfaces.ArithmeticOp;
import ast.interfaces.AttribStatement;
import ast.interfaces.BlockStatement;
import ast.interfaces.Cast;
import ast.interfaces.ClassDecl;
import ast.interfaces.Condition;
import ast.interfaces.ConstDecl;
import ast.interfaces.Decl;
import ast.interfaces.DeclList;
import ast.interfaces.DesigArray;
import ast.interfaces.DesigDot;
import ast.interfaces.DesigDotArray;
import ast.interfaces.DesigIdent;
import ast.interfaces.Designator;
import ast.interfaces.ElseStatement;
import ast.interfaces.Expr;
import ast.interfaces.ExprBase;
import ast.interfaces.ExprList;
import ast.interfaces.ExprOp;
import ast.interfaces.Factor;
import ast.interfaces.FactorArray;
import ast.interfaces.FactorDesig;
import ast.interfaces.FactorDesigMethod;
import ast.interfaces.FactorExpr;
import ast.interfaces.FactorVar;
import ast.interfaces.IfStatement;
import ast.interfaces.MethodDecl;
import ast.interfaces.MethodStatement;
import ast.interfaces.Param;
import ast.interfaces.PrintStatement;
import ast.interfaces.Program;
import ast.interfaces.ReadStatement;
import ast.interfaces.RelOp;
import ast.interfaces.ReturnStatement;
import ast.interfaces.Statement;
import ast.interfaces.StaticDecl;
import ast.interfaces.Type;
import ast.interfaces.TypeArray;
import ast.interfaces.VarDecl;
import ast.interfaces.Visitor;
import ast.interfaces.WhileStatement;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class GenVisitor implements Visitor {

	private PrintStream out;
	/**
	 * True only while the program's top-level declarations are visited; it decides whether a
	 * declaration gets a static slot or a frame slot.
	 */
	private boolean global;
	/**
	 * Shared by if and while statements, so each statement gets its own number and nested
	 * statements never reuse a label name.
	 */
	private int labelCount;
	/**
	 * Number of the current method's endmethod label; it is incremented only after that label is
	 * printed, so return statements in the body jump to their own method's label.
	 */
	private int methodCount;
	/**
	 * Next free slot in the current scope: a static slot at top level, a frame slot inside a
	 * method, or a field index inside a class.
	 */
	private int cont;
	/**
	 * Constant initialisers are held back here and in localConsts because they may only be printed
	 * after the data or enter instruction.
	 */
	private List<String> globalConsts;
	private List<String> localConsts;

	public GenVisitor(PrintStream out) {
		this.out = out;
		this.globalConsts = new ArrayList<String>();
		this.localConsts = new ArrayList<String>();
	}

	@Override
	public void visit(DeclList declList) {
		for (Decl x : declList.getDecls()) {
			x.accept(this);
		}
	}

	@Override
	public void visit(Program program) {
		// Everything is reset so numbering for the program starts from zero.
		cont = 0;
		labelCount = 0;
		methodCount = 0;
		global = true;
		program.getInitDeclList().accept(this);

		global = false;
		// Once the globals are numbered, cont is the count of static slots to reserve; e.g. two
		// variables and one constant print "data 3".
		out.println("data " + cont);

		// Global constants are stored before the jump to main, so they hold their values before
		// any method runs.
		for (String constInstruction : globalConsts) {
			out.println(constInstruction);
		}
		// JMP main
		out.println("jmp main");

		// Methods are printed after the jump, so execution skips over their bodies and starts at
		// the label main.
		program.getMethodList().accept(this);
	}

	@Override
	public void visit(TypeArray arrayType) {
	}

	@Override
	public void visit(VarDecl varDecl) {
		// Slots follow declaration order; e.g. in a method with parameters a and b, the first
		// local gets index 2.
		varDecl.setIndex(cont);
		varDecl.setGlobal(global);
		cont++;
	}

	@Override
	public void visit(ConstDecl<?> constDecl) {
		constDecl.setIndex(cont);
		constDecl.setGlobal(global);
		
		Object value = constDecl.getValue();
		// Global constants go through putstatic and are deferred to globalConsts; local ones are
		// deferred to localConsts and stored into their frame slot once the frame is entered.
		List<String> consts = constDecl.isGlobal() ? globalConsts : localConsts;
		if (value instanceof Integer) {
			consts.add("const " + value);
		} else if (value instanceof Double) {
			consts.add("constF " + value);
		} else if (value instanceof Character) {
			// A char constant is pushed as its numeric code with the integer const instruction.
			consts.add("const " + (int) ((Character) value).charValue());
		}
		// The store comes after the pushed value and moves it into the constant's own slot.
		consts.add((constDecl.isGlobal() ? "putstatic " : "store ") + constDecl.getIndex());

		// A constant takes a slot just like a variable, so it counts toward the data size or the
		// frame size.
		cont++;
	}

	@Override
	public void visit(ClassDecl classDecl) {
		// storing counters variables
		int savedCont = cont;
		// Fields are numbered from 0 within the class, and restoring cont afterwards keeps them
		// from using up global slots; global is false so no field is marked static.
		cont = 0;
		boolean savedGlobal = global;
		global = false;
		classDecl.getVarDecls().accept(this);

		cont = savedCont;
		global = savedGlobal;
	}

	@Override
	public void visit(MethodDecl methodDecl) {

		// The method name serves as its label, the target of call instructions and of the initial
		// jmp main.
		out.println("label " + methodDecl.getName());

		int savedCont = cont;
		boolean savedGlobal = global;
		cont = 0;
		global = false;
		// Constants collected for an earlier method must not be replayed in this frame.
		localConsts.clear();

		methodDecl.getParams().accept(this);
		// Parameters are numbered first, so they take slots 0 to numParams-1 and locals and local
		// constants follow them.
		int numParams = cont;
		methodDecl.getVarDecls().accept(this);
		int numVars = cont - numParams;

		// A method with no parameters, locals or constants gets no enter, and the matching exit
		// below uses the same test, because statement visits never change cont.
		if (cont > 0) {
			out.println("enter " + numParams + "," + numVars);
		}
		// Local constant stores need the frame, so they come right after enter.
		for (String constInstruction : localConsts) {
			out.println(constInstruction);
		}

		methodDecl.getStatements().accept(this);

		// The post-increment gives this method its label number and advances the counter for the
		// next method.
		out.println("label endmethod" + methodCount++);

		if (cont > 0) {
			out.println("exit");
		}

		out.println("return");

		cont = savedCont;
		global = savedGlobal;
	}

	@Override
	public void visit(Param param) {
		param.getVarDecl().setIndex(cont);
		param.getVarDecl().setGlobal(global);
		cont++;
	}

	@Override
	public void visit(Condition condition) {
		// Both operands are pushed before the jump mnemonic. The line stays open for an F suffix
		// on float comparisons and for the caller's target label, e.g. "jltF beginloop3".
		condition.getExprLeft().accept(this);
		condition.getExprRight().accept(this);
		condition.getRelOp().accept(this);
		if (condition.getExprLeft().getType().getName().equals("float")
				|| condition.getExprRight().getType().getName().equals("float")) {
			out.print("F");
		}
	}

	@Override
	public void visit(WhileStatement whileStmt) {
		// For label 0, the condition jumps to beginloop0 when true and otherwise falls through to
		// jmp endloop0. The body ends with jmp loop0 to test again.
		int label = labelCount++;
		out.println("label loop" + label);
		whileStmt.getCondition().accept(this);
		out.println(" beginloop" + label);
		out.println("jmp endloop" + label);
		out.println("label beginloop" + label);
		// The empty statement ";" is a null statement, here and in if, else and blocks.
		if (whileStmt.getStatement() != null) {
			whileStmt.getStatement().accept(this);
		}
		out.println("jmp loop" + label);
		out.println("label endloop" + label);
	}

	@Override
	public void visit(ReturnStatement returnStmt) {
		// A returned value is left on the stack; both branches jump to the current method's
		// endmethod label, where exit and return follow.
		if (returnStmt.getExpr() == null) {
			out.println("jmp endmethod" + methodCount);
		} else {
			returnStmt.getExpr().accept(this);
			out.println("jmp endmethod" + methodCount);
		}
	}

	@Override
	public void visit(ReadStatement readStmt) {
		Designator desig = readStmt.getDesignator();
		StaticDecl decl = (StaticDecl) desig.getDecl();
		// As in an assignment, an element or field target needs its array or object reference
		// (and the index) on the stack before the value that is read.
		if (desig instanceof DesigArray) {
			out.println((decl.isGlobal() ? "getstatic " : "load ") + decl.getIndex());
			((DesigArray) desig).getExpr().accept(this);
		} else if (desig instanceof DesigDotArray) {
			((DesigDotArray) desig).getDesignator().accept(this);
			out.println("getfield " + decl.getIndex());
			((DesigDotArray) desig).getExpr().accept(this);
		} else if (desig instanceof DesigDot) {
			((DesigDot) desig).getDesignator().accept(this);
		}
		// The read instruction is chosen by the target's type: readF for float, read for anything
		// else.
		if (desig.getType().getName().equals("float")) {
			out.println("readF");
		} else {
			out.println("read");
		}
		// The store matches the designator's shape: bastore for char elements, astore for other
		// elements, putfield for a field, and putstatic or store for a plain name.
		if (desig instanceof DesigArray || desig instanceof DesigDotArray) {
			out.println(desig.getType().getName().equals("char") ? "bastore" : "astore");
		} else if (desig instanceof DesigDot) {
			out.println("putfield " + decl.getIndex());
		} else {
			out.println((decl.isGlobal() ? "putstatic " : "store ") + decl.getIndex());
		}
	}

	@Override
	public void visit(PrintStatement printStmt) {
		printStmt.getExpr().accept(this);
		if (printStmt.getValue() == null) {
			// With no explicit width, print gets 1 as its second operand.
			out.println("const 1");
		} else {
			out.println("const " + printStmt.getValue());
		}
		if (printStmt.getExpr().getType().getName().equals("float")) {
			out.println("printF");
		} else {
			out.println("print");
		}
	}

	@Override
	public void visit(MethodStatement methodStmt) {
		// Arguments are pushed left to right before the call.
		for (Expr expr : methodStmt.getParams().getExprs()) {
			expr.accept(this);
		}
		out.println("call " + methodStmt.getDesignator().getDecl().getName());
	}

	@Override
	public void visit(IfStatement ifStmt) {
		// The condition jumps to ifN when true; otherwise jmp endifN skips the then-branch. With
		// an else, the then-branch ends with jmp endelseN, and the else code sits between endifN
		// and endelseN.
		int label = labelCount++;
		ifStmt.getCondition().accept(this);
		out.println(" if" + label);
		out.println("jmp endif" + label);
		out.println("label if" + label);
		if (ifStmt.getStatement() != null) {
			ifStmt.getStatement().accept(this);
		}
		if (ifStmt.getElseStatement() != null) {
			out.println("jmp endelse" + label);
		}
		out.println("label endif" + label);
		if (ifStmt.getElseStatement() != null) {
			ifStmt.getElseStatement().accept(this);
			out.println("label endelse" + label);
		}
	}
	
	@Override
	public void visit(ElseStatement elseStmt) {
		if (elseStmt.getStatement() != null) {
			elseStmt.getStatement().accept(this);
		}
	}
	
	@Override
	public void visit(BlockStatement blockStmt) {
		for (Statement st : blockStmt.getStatements()) {
			if (st != null) {
				st.accept(this);
			}
		}
	}
	

	@Override
	public void visit(AttribStatement attribStmt) {
		Designator desig = attribStmt.getDesignator();
		VarDecl decl = (VarDecl) desig.getDecl();

		// A plain name needs only the value on the stack before its store.
		if (desig instanceof DesigIdent) {
			attribStmt.getExpr().accept(this);
			if (decl.isGlobal()) {
				out.println("putstatic " + decl.getIndex());
			} else {
				out.println("store " + decl.getIndex());
			}
		} else if (desig instanceof DesigArray) {
			DesigArray desigArray = (DesigArray) desig;
			StaticDecl stDecl = (StaticDecl) desigArray.getDecl();
			// Element assignment pushes the array reference, then the index, then the value, in
			// that order, before the store.
			if (decl.isGlobal()) {
				out.println("getstatic " + stDecl.getIndex());
			} else {
				out.println("load " + stDecl.getIndex());
			}
			desigArray.getExpr().accept(this);
			attribStmt.getExpr().accept(this);
			if (decl.getType().getName().equals("char")) {
				out.println("bastore");
			} else {
				out.println("astore");
			}
		} else if (desig instanceof DesigDotArray) {
			DesigDotArray desigDot = (DesigDotArray) desig;
			// For an array field, the object is pushed first, getfield fetches the array reference
			// from it, and then the index and value follow.
			desigDot.getDesignator().accept(this);
			StaticDecl stDecl = (StaticDecl) desigDot.getDecl();
			out.println("getfield " + stDecl.getIndex());
			desigDot.getExpr().accept(this);
			attribStmt.getExpr().accept(this);
			if (stDecl.getType().getName().equals("char")) {
				out.println("bastore");
			} else {
				out.println("astore");
			}
		} else if (desig instanceof DesigDot) {
			DesigDot desigDot = (DesigDot) desig;
			// For a field, the object reference goes on the stack before the value, then putfield
			// writes it.
			desigDot.getDesignator().accept(this);
			StaticDecl stDecl = (StaticDecl) desigDot.getDecl();
			attribStmt.getExpr().accept(this);
			out.println("putfield " + stDecl.getIndex());
		}
	}

	@Override
	public void visit(ExprList exprList) {
		for (Expr expr : exprList.getExprs()) {
			expr.accept(this);
		}
	}

	@Override
	public void visit(ExprBase expr) {
		expr.getExpr().accept(this);
		// The minus applies to the whole term after it has been evaluated.
		if (expr.hasMinus()) {
			if (expr.getType().getName().equals("float")) {
				out.println("negF");
			} else {
				out.println("neg");
			}
		}
	}

	@Override
	public void visit(ExprOp expr) {
		expr.getExprLeft().accept(this);
		expr.getExprRight().accept(this);
		expr.getOp().accept(this);
		// Float is chosen if either operand is float, then println ends the instruction line, e.g.
		// "add" becomes "addF".
		if (expr.getExprLeft().getType().getName().equals("float")
				|| expr.getExprRight().getType().getName().equals("float")) {
			out.print("F");
		}
		out.println();
	}

	@Override
	public void visit(Factor<?> factor) {
		Object value = factor.getValue();
		if (value instanceof Integer) {
			out.println("const " + value);
		} else if (value instanceof Double) {
			out.println("constF " + value);
		} else if (value instanceof Character) {
			out.println("const " + (int) ((Character) value).charValue());
		}
	}

	@Override
	public void visit(FactorExpr factor) {
		factor.getExpr().accept(this);
	}

	@Override
	public void visit(FactorVar factor) {
		ClassDecl decl = (ClassDecl) factor.getType();
		if (decl.getVarDecls() != null) {
			// An object is allocated at four units per field; e.g. a class with three fields
			// prints "new 12".
			int numFields = decl.getVarDecls().getDecls().size();
			out.println("new " + (numFields * 4));
		} else {
			if (decl.getType().getName().equals("float")) {
				out.println("constF 0.0");
			} else {
				out.println("const 0");
			}
		}
	}

	@Override
	public void visit(FactorDesig factor) {
		factor.getDesig().accept(this);
	}

	@Override
	public void visit(FactorDesigMethod factor) {
		for (Expr expr : factor.getParams().getExprs()) {
			expr.accept(this);
		}
		out.println("call " + factor.getDesig().getDecl().getName());
	}

	@Override
	public void visit(FactorArray factor) {
		factor.getExpr().accept(this);
		// A char array gets operand 0 and any other array gets 1, consistent with the
		// baload/bastore used for char elements.
		if (factor.getType().getName().equals("char")) {
			out.println("newarray 0");
		} else {
			out.println("newarray 1");
		}
	}

	@Override
	public void visit(DesigArray desig) {
		StaticDecl decl = (StaticDecl) desig.getDecl();
		// An element read pushes the array reference, then the index, then loads with baload for
		// char or aload otherwise.
		if (decl.isGlobal()) {
			out.println("getstatic " + decl.getIndex());
		} else {
			out.println("load " + decl.getIndex());
		}
		desig.getExpr().accept(this);
		if (desig.getType().getName().equals("char")) {
			out.println("baload");
		} else {
			out.println("aload");
		}
	}

	@Override
	public void visit(DesigDot desig) {
		// The inner designator leaves the object reference on the stack for getfield.
		desig.getDesignator().accept(this);
		StaticDecl decl = (StaticDecl) desig.getDecl();
		out.println("getfield " + decl.getIndex());
	}

	@Override
	public void visit(DesigIdent desig) {
		StaticDecl decl = (StaticDecl) desig.getDecl();
		if (decl.isGlobal()) {
			out.println("getstatic " + decl.getIndex());
		} else {
			out.println("load " + decl.getIndex());
		}
	}

	@Override
	public void visit(RelOp op) {
		// Only the jump mnemonic is printed, with no newline; the condition and the enclosing
		// statement complete the line.
		switch (op.getOperatorType()) {
		case EQL:
			out.print("jeq");
			break;
		case NEQ:
			out.print("jne");
			break;
		case LWR:
			out.print("jlt");
			break;
		case LEQ:
			out.print("jle");
			break;
		case GRT:
			out.print("jgt");
			break;
		case GEQ:
			out.print("jge");
			break;
		}
	}

	@Override
	public void visit(ArithmeticOp op) {
		// MOD maps to rem and MIN to sub; there is no newline, so the expression can append F.
		switch (op.getOperatorType()) {
		case ADD:
			out.print("add");
			break;
		case MUL:
			out.print("mul");
			break;
		case DIV:
			out.print("div");
			break;
		case MOD:
			out.print("rem");
			break;
		case MIN:
			out.print("sub");
			break;
		}
	}

	@Override
	public void visit(Cast cast) {
		cast.getExpr().accept(this);
		// Only int to float and float to int emit a conversion; any other cast leaves the value as
		// it is.
		if (cast.getExpr().getType().getName().equals("int") && cast.getType().getName().equals("float") ) {
			out.println("iToF");
		}
		else if (cast.getExpr().getType().getName().equals("float") && cast.getType().getName().equals("int") ) {
			out.println("fToI");
		}
	}

	@Override
	public void visit(Type type) {
	}

	@Override
	public void visit(DesigDotArray desig) {
		// The object is pushed, getfield fetches the array field, the index follows, and then the
		// element is loaded.
		desig.getDesignator().accept(this);
		StaticDecl decl = (StaticDecl) desig.getDecl();
		out.println("getfield " + decl.getIndex());
		desig.getExpr().accept(this);
		if (desig.getType().getName().equals("char")) {
			out.println("baload");
		} else {
			out.println("aload");
		}
	}

}
