/*
 * A generic literal node whose value type is the type parameter, such as Integer, Double or
 * Character from the factory. The type declaration is supplied separately rather than inferred
 * from the value.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.Factor;
import ast.interfaces.Visitor;

public class ConcreteFactor<FactorType> implements Factor<FactorType> {

	private FactorType value;
	private Decl type;

	public ConcreteFactor(FactorType value, Decl type) {
		this.value = value;
		this.type = type;
	}

	@Override
	public FactorType getValue() {
		return this.value;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public Decl getType() {
		return type;
	}	

}
