/*
 * Statement giving a designator target, an expression and a type declaration.
 */
package ast.interfaces;

public interface AttribStatement extends Statement {

    public Designator getDesignator();

    public Expr getExpr();

    public Decl getType();
}
