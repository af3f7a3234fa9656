package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.FactorVar;
import ast.interfaces.Visitor;

/**
 * Object creation "new C"; the type is the class declaration that was named.
 */
public class ConcreteFactorVar implements FactorVar {

	private String name;
	/**
	 * Both fields are set once in the constructor; there are no setters.
	 */
	private Decl type;

	public ConcreteFactorVar(String name, Decl type) {
		this.name = name;
		this.type = type;
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public Decl getType() {
		return this.type;
	}

}
