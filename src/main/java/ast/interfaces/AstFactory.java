/*
 * Declares one creation method per node kind: arithmetic and relational operators, designators,
 * factors, expressions, statements, declarations, the program root, casts and types. Most methods
 * take already-built children, so a caller builds the tree bottom-up, making leaves before the
 * nodes that hold them. newExprList, newBlockStatement and newDeclList take no arguments, so they
 * start with no children passed in.
 */
package ast.interfaces;

public interface AstFactory {
	public ArithmeticOp newAddOp();
	public ArithmeticOp newMinusOp();
	public ArithmeticOp newMultOp();
	public ArithmeticOp newDivOp();
	public ArithmeticOp newModOp();

	public RelOp newEqlOp();
	public RelOp newNeqlOp();
	public RelOp newGtOp();
	public RelOp newGeqlOp();
	public RelOp newLtOp();
	public RelOp newLeqlOp();

	/**
	 * The type is passed as its own argument next to the declaration, so a designator's type is
	 * whatever the caller supplies.
	 */
	public DesigIdent newDesigIdent(Decl decl, Decl type);
	public DesigArray newDesigArray(Decl decl, Expr expr, Decl type);
	public DesigDot newDesigDot(Designator designator, Decl decl, Decl type);
	public DesigDot newDesigDotArray(Designator designator, Decl decl, Decl type, Expr expr);

	/**
	 * Each literal factor is generic over its value's class and also takes a Decl for its type.
	 */
	public FactorArray newFactorArray(String name, Expr expr, Decl type);
	public Factor<Character> newFactorChar(Character value, Decl type);
	public Factor<Double> newFactorFloat(Double value, Decl type);
	public Factor<Integer> newFactorInt(Integer value, Decl type);
	public FactorVar newFactorVar(String name, Decl type);
	public FactorDesig newFactorDesig(Designator designator);
	public FactorDesigMethod newFactorDesigMethod(Designator designator, ExprList exprList);
	public FactorExpr newFactorExpr(Expr expr);
	
	public ExprOp newExprOp(Expr exprLeft, ArithmeticOp op, Expr exprRight);
	public ExprBase newExprBase(Expr expr, boolean hasMinus);
	public ExprList newExprList();

	public AttribStatement newAttribStatement(Designator designator, Expr expr);
	public BlockStatement newBlockStatement();
	public ElseStatement newElseStatement(Statement statement);
	public IfStatement newIfStatement(Condition condition, Statement statement,	ElseStatement elseStatement);
	public MethodStatement newMethodStatement(Designator designator, ExprList exprList);
	public PrintStatement newPrintStatement(Expr expr, Integer number);
	public ReadStatement newReadStatement(Designator designator);
	public ReturnStatement newReturnStatement(Expr expr);
	public WhileStatement newWhileStatement(Condition condition, Statement statement);
	public Condition newCondition(Expr exprLeft, RelOp relOp, Expr exprRight);

	public Param newParam(VarDecl varDecl);
	public TypeArray newTypeArray(Decl type);
	public VarDecl newVarDecl(String name, Decl type);
	/**
	 * These three overloads differ only in the value's class; Java picks one from the static type
	 * of the value argument, so a bare null literal would not compile, since it matches all three.
	 */
	public ConstDecl<Integer> newConstDecl(String name, Decl type,	Integer value);
	public ConstDecl<Double> newConstDecl(String name, Decl type, Double value);
	public ConstDecl<Character> newConstDecl(String name, Decl type,Character value);
	public ClassDecl newClassDecl(String name, DeclList varDecls);
	/**
	 * Parameters, locals and body are given here and can later be replaced through MethodDecl's
	 * setters.
	 */
	public MethodDecl newMethodDecl(String name,Decl type, DeclList paramDecls, DeclList varDecls,BlockStatement blockStatement);
	public DeclList newDeclList();
	public Program newProgram(String name, DeclList initDeclList,DeclList methodList);
	public Cast newCast(Decl type, Expr expr);
	public Type newType(Decl decl);


}
