/*
 * Static declaration whose value's class is fixed by the type parameter.
 */
package ast.interfaces;

public interface ConstDecl<ConstType> extends StaticDecl {

    String getName();

    ConstType getValue();
}
