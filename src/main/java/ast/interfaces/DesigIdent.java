/*
 * Designator adding no members beyond the base declaration and type lookups.
 */
package ast.interfaces;

public interface DesigIdent extends Designator {}
