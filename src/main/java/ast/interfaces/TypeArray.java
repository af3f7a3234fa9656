/*
 * Declaration for array types, redeclaring getName from Decl.
 */
package ast.interfaces;

public interface TypeArray extends Decl {
	String getName();
}
