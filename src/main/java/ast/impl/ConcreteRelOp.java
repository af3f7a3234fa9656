/*
 * Holds one relational operator kind and dispatches to the visitor's RelOp overload.
 */
package ast.impl;

import ast.interfaces.RelOp;
import ast.interfaces.Visitor;

public class ConcreteRelOp implements RelOp{
	/**
	 * Package-private, so other classes in ast.impl can read or replace it directly.
	 */
	RelOp.OperatorType type;
	
	public ConcreteRelOp(RelOp.OperatorType type) {
		this.type = type;
	}

	@Override
	public RelOp.OperatorType getOperatorType() {
		return this.type;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
}
