/*
 * Root node holding a name, initial declarations and method declarations.
 */
package ast.interfaces;

public interface Program {

    void accept(Visitor visitor);

    String getName();

    DeclList getInitDeclList();

    DeclList getMethodList();
}
