/*
 * Compares a left and right expression through a relational operator.
 */
package ast.interfaces;

public interface Condition {

    void accept(Visitor visitor);

    public Expr getExprLeft();

    public RelOp getRelOp();

    public Expr getExprRight();

}
