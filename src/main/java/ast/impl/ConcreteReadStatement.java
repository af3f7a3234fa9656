/*
 * Wraps the designator a read statement targets, set once in the constructor; accept passes the
 * node to the visitor's ReadStatement overload.
 */
package ast.impl;

import ast.interfaces.Designator;
import ast.interfaces.ReadStatement;
import ast.interfaces.Visitor;

public class ConcreteReadStatement implements ReadStatement {

	private Designator designator;
	
	public ConcreteReadStatement(Designator designator) {
		super();
		this.designator = designator;
	}



	@Override
	public Designator getDesignator() {
		return this.designator;
	}



	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

}
