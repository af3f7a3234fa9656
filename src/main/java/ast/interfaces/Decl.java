/*
 * Base for declarations: a name, a type given as another Decl, and visitor dispatch.
 */
package ast.interfaces;

public interface Decl {

    void accept(Visitor visitor);

    Decl getType();

    String getName();

}
