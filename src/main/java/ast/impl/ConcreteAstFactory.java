/*
 * Builds every concrete syntax-tree node behind the AstFactory interface, so code that uses it
 * depends only on the interfaces. Each method passes its arguments unchanged to one constructor
 * and returns a new object. Nothing is cached or shared, and no argument is checked, so a null
 * given here is stored in the node. The operator builders differ only in the enum constant they
 * fix. The three newConstDecl overloads differ only in the boxed value type, which Java picks from
 * the static type of the argument.
 */
package ast.impl;

import ast.interfaces.ArithmeticOp;
import ast.interfaces.AstFactory;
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
import ast.interfaces.Type;
import ast.interfaces.TypeArray;
import ast.interfaces.VarDecl;
import ast.interfaces.WhileStatement;

public class ConcreteAstFactory implements AstFactory {

	@Override
	public TypeArray newTypeArray(Decl type) {
		return new ConcreteTypeArray(type);
	}

	@Override
	public ConstDecl<Integer> newConstDecl(String name, Decl type, Integer value) {
		return new ConcreteConstDecl<Integer> (name, type, value);
	}

	@Override
	public ClassDecl newClassDecl(String name, DeclList varDeclList) {
		return new ConcreteClassDecl(name, varDeclList);
	}

	@Override
	public DeclList newDeclList() {
		return new ConcreteDeclList();
	}

	@Override
	public Program newProgram(String name, DeclList varDeclList, DeclList methodList) {
		return new ConcreteProgram(name, varDeclList, methodList);
	}

	@Override
	public ArithmeticOp newAddOp() {
		return new ConcreteArithmeticOp(ArithmeticOp.OperatorType.ADD);
	}

	@Override
	public AttribStatement newAttribStatement(Designator desig, Expr expr) {
		return new ConcreteAttribStatement(desig, expr);
	}

	@Override
	public BlockStatement newBlockStatement() {
		return new ConcreteBlockStatement();
	}

	@Override
	public Condition newCondition(Expr expr1, RelOp op, Expr expr2) {
		return new ConcreteCondition(expr1, op, expr2);
	}

	@Override
	public ConstDecl<Double> newConstDecl(String name, Decl type, Double value) {
		return new ConcreteConstDecl<Double> (name, type, value);
	}

	@Override
	public ConstDecl<Character> newConstDecl(String name, Decl type, Character value) {
		return new ConcreteConstDecl<Character> (name, type, value);
	}

	@Override
	public DesigArray newDesigArray(Decl decl, Expr expr, Decl type) {
		return new ConcreteDesigArray(decl, expr, type);
	}

	@Override
	public DesigDot newDesigDot(Designator desig, Decl decl, Decl type) {
		return new ConcreteDesigDot(desig, decl, type);
	}

	@Override
	public DesigIdent newDesigIdent(Decl decl, Decl type) {
		return new ConcreteDesigIdent(decl, type);
	}

	@Override
	public ArithmeticOp newDivOp() {
		return new ConcreteArithmeticOp(ArithmeticOp.OperatorType.DIV);
	}

	@Override
	public ElseStatement newElseStatement(Statement stmt) {
		return new ConcreteElseStatement(stmt);
	}

	@Override
	public RelOp newEqlOp() {
		return new ConcreteRelOp(RelOp.OperatorType.EQL);
	}

	@Override
	public ExprBase newExprBase(Expr expr, boolean hasMinus) {
		return new ConcreteExprBase(expr, hasMinus);
	}

	@Override
	public ExprList newExprList() {
		return new ConcreteExprList();
	}

	@Override
	public ExprOp newExprOp(Expr e1, ArithmeticOp op, Expr e2) {
		return new ConcreteExprOp(e1, op, e2);
	}

	@Override
	public FactorArray newFactorArray(String name, Expr expr, Decl type) {
		return new ConcreteFactorArray(name, expr, type);
	}

	@Override
	public Factor<Character> newFactorChar(Character c, Decl type) {
		return new ConcreteFactor<Character>(c, type);
	}

	@Override
	public FactorDesig newFactorDesig(Designator desig) {
		return new ConcreteFactorDesig(desig);
	}

	@Override
	public FactorDesigMethod newFactorDesigMethod(Designator desig, ExprList params) {
		return new ConcreteFactorDesigMethod(desig, params);
	}

	@Override
	public FactorExpr newFactorExpr(Expr expr) {
		return new ConcreteFactorExpr(expr);
	}

	@Override
	public Factor<Double> newFactorFloat(Double value, Decl type) {
		return new ConcreteFactor<Double>(value, type);
	}

	@Override
	public Factor<Integer> newFactorInt(Integer value, Decl type) {
		return new ConcreteFactor<Integer>(value, type);
	}

	@Override
	public FactorVar newFactorVar(String name, Decl type) {
		return new ConcreteFactorVar(name, type);
	}

	@Override
	public RelOp newGeqlOp() {
		return new ConcreteRelOp(RelOp.OperatorType.GEQ);
	}

	@Override
	public RelOp newGtOp() {
		return new ConcreteRelOp(RelOp.OperatorType.GRT);
	}

	@Override
	public IfStatement newIfStatement(Condition cond, Statement stmt, ElseStatement elsestmt) {
		return new ConcreteIfStatement(cond, stmt, elsestmt);
	}

	@Override
	public RelOp newLeqlOp() {
		return new ConcreteRelOp(RelOp.OperatorType.LEQ);
	}

	@Override
	public RelOp newLtOp() {
		return new ConcreteRelOp(RelOp.OperatorType.LWR);
	}

	@Override
	public MethodDecl newMethodDecl(String name, Decl type, DeclList params, DeclList varDeclList,
			BlockStatement stmtList) {
		return new ConcreteMethodDecl(name, type, params, varDeclList, stmtList);
	}

	@Override
	public MethodStatement newMethodStatement(Designator desig, ExprList actPars) {
		return new ConcreteMethodStatement(desig, actPars);
	}

	@Override
	public ArithmeticOp newMinusOp() {
		return new ConcreteArithmeticOp(ArithmeticOp.OperatorType.MIN);
	}

	@Override
	public ArithmeticOp newModOp() {
		return new ConcreteArithmeticOp(ArithmeticOp.OperatorType.MOD);
	}

	@Override
	public ArithmeticOp newMultOp() {
		return new ConcreteArithmeticOp(ArithmeticOp.OperatorType.MUL);
	}

	@Override
	public RelOp newNeqlOp() {
		return new ConcreteRelOp(RelOp.OperatorType.NEQ);
	}

	@Override
	public Param newParam(VarDecl varDecl) {
		return new ConcreteParam(varDecl);
	}

	@Override
	public PrintStatement newPrintStatement(Expr expr, Integer val) {
		return new ConcretePrintStatement(expr, val);
	}

	@Override
	public ReadStatement newReadStatement(Designator desig) {
		return new ConcreteReadStatement(desig);
	}

	@Override
	public ReturnStatement newReturnStatement(Expr expr) {
		return new ConcreteReturnStatement(expr);
	}

	@Override
	public VarDecl newVarDecl(String name, Decl type) {
		return new ConcreteVarDecl(name, type);
	}

	@Override
	public WhileStatement newWhileStatement(Condition cond, Statement stmt) {
		return new ConcreteWhileStatement(cond, stmt);
	}

	@Override
	public Cast newCast(Decl type, Expr expr) {
		return new ConcreteCast(type, expr);

	}

	@Override
	public Type newType(Decl type) {
		return new ConcreteType(type);
	}

	@Override
	public DesigDot newDesigDotArray(Designator desig, Decl decl, Decl type, Expr expr) {
		return new ConcreteDesigDotArray(desig, decl, type, expr);
	}

}
