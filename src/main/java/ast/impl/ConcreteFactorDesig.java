/*
 * Lets a designator appear as a factor in an expression. It stores only the designator and reports
 * the designator's type, read on each call rather than cached.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.Designator;
import ast.interfaces.FactorDesig;
import ast.interfaces.Visitor;

public class ConcreteFactorDesig implements FactorDesig {

	private Designator designator;

	public ConcreteFactorDesig(Designator designator) {
		this.designator = designator;
	}
	
	@Override
	public Designator getDesig() {
		return this.designator;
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
