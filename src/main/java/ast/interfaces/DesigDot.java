/*
 * Designator reached through another designator plus an identifier name.
 */
package ast.interfaces;

public interface DesigDot extends Designator {

	public Designator getDesignator();
	public String getIdent();
}
