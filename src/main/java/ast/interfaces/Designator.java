/*
 * Base for designators: each exposes its declaration, its type and visitor dispatch.
 */
package ast.interfaces;

public interface Designator {

	public void accept(Visitor visitor);

	public Decl getType();
	public Decl getDecl();
}
