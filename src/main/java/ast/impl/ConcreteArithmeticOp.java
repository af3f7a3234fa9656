/*
 * Holds one arithmetic operator kind, fixed when the object is built, and passes itself to a
 * visitor through accept.
 */
package ast.impl;

import ast.interfaces.ArithmeticOp;
import ast.interfaces.Visitor;

public class ConcreteArithmeticOp implements ArithmeticOp {

	OperatorType type;
	
	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}
	
	@Override
	public OperatorType getOperatorType() {
		return type;
	}
	
	public ConcreteArithmeticOp(OperatorType type) {
		this.type = type;
	}

}
