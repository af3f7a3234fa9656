/*
 * One visit overload per node interface; each node's accept calls visit(this), and Java chooses
 * the overload at compile time from the static type of this, so each implementing class reaches
 * the overload for the interface it implements. ConstDecl and Factor take wildcards, so one method
 * serves every value type. There is no Statement, Expr or Decl overload, so an object seen only
 * through those types must dispatch through its own accept.
 */
package ast.interfaces;

public interface Visitor {

    void visit(DeclList declList);

    void visit(Program program);

    void visit(TypeArray typeArray);
    

    void visit(VarDecl varDecl);

    void visit(ConstDecl<?> constDecl);

    void visit(ClassDecl classDecl);

    void visit(MethodDecl methodDecl);

    void visit(Param param);

    void visit(Condition condition);

    void visit(WhileStatement whileStatement);

    void visit(ReturnStatement returnStatement);

    void visit(ReadStatement readStatement);

    void visit(PrintStatement printStatement);

    void visit(MethodStatement methodStatement);

    void visit(IfStatement ifStatement);

    void visit(ElseStatement elseStatement);

    void visit(BlockStatement blockStatement);

    void visit(AttribStatement attribStatement);

    void visit(ExprList exprList);

    void visit(ExprBase exprBase);

    void visit(ExprOp exprOp);

    void visit(Factor<?> factor);

    void visit(FactorExpr factorExpr);

    void visit(FactorVar factorVar);

    void visit(FactorDesig factorDesig);

    void visit(FactorDesigMethod factorDesigMethod);

    void visit(FactorArray factorArray);

    void visit(DesigArray desigArray);

    void visit(DesigDot desigDot);
    
    /**
     * DesigDotArray extends DesigDot, so an implementation of DesigDotArray calling visit(this)
     * gets this overload as the more specific one.
     */
    void visit(DesigDotArray desigDotArray);

    void visit(DesigIdent desigIdent);

    void visit(RelOp relOp);

    void visit(ArithmeticOp arithmeticOp);

    void visit(Cast cast);
    
    void visit(Type type);
}
