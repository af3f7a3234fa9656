/*
 * Variable declaration whose members all come from StaticDecl.
 */
package ast.interfaces;

public interface VarDecl extends StaticDecl {

  
}
