/*
 * Statement naming the designator that a read stores into.
 */
package ast.interfaces;

public interface ReadStatement extends Statement {

	public Designator getDesignator();
}
