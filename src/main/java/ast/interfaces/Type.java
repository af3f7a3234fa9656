/*
 * Marker for type declarations, adding no members to Decl.
 */
package ast.interfaces;

public interface Type extends Decl{
	
}
