/*
 * Declaration with a global flag and an integer index, both settable after creation.
 */
package ast.interfaces;

public interface StaticDecl extends Decl {

    boolean isGlobal();

    void setGlobal(boolean isGlobal);

    int getIndex();

    void setIndex(int index);
}
