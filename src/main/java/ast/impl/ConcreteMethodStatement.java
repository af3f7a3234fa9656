/*
 * A call used as a statement, holding a designator for the callee and an argument list.
 * ConcreteFactorDesigMethod carries the same two parts but also reports a type, which this class
 * does not.
 */
package ast.impl;

import ast.interfaces.Designator;
import ast.interfaces.ExprList;
import ast.interfaces.MethodStatement;
import ast.interfaces.Visitor;

public class ConcreteMethodStatement implements MethodStatement {

	private Designator designator;
	private ExprList params;

	public ConcreteMethodStatement(Designator designator, ExprList params) {
		this.designator = designator;
		this.params = params;
	}

	@Override
	public Designator getDesignator() {
		return designator;
	}

	@Override
	public ExprList getParams() {
		return this.params;
	}
	
	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}
}
