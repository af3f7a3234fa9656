/*
 * A call factor holding a designator for the callee plus the argument expressions. Its type is the
 * designator's type, read on each call. The fields are package-private rather than private, so
 * other classes in ast.impl can reach them directly.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.Designator;
import ast.interfaces.ExprList;
import ast.interfaces.FactorDesigMethod;
import ast.interfaces.Visitor;

public class ConcreteFactorDesigMethod implements FactorDesigMethod {

	Designator designator;
	ExprList params;
	
	public ConcreteFactorDesigMethod(Designator designator, ExprList params) {
		this.designator = designator;
		this.params = params;
	}
	
	@Override
	public Designator getDesig() {
		return this.designator;
	}

	@Override
	public ExprList getParams() {
		return this.params;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public Decl getType() {
		return designator.getType();
	}

}
