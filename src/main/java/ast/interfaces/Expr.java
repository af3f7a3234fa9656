/*
 * Base for expressions: each reports a type declaration and accepts visitors.
 */
package ast.interfaces;

public interface Expr {

   public void accept(Visitor visitor);

   public Decl getType();
}
