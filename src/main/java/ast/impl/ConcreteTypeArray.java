/*
 * Wraps a declaration; getName forwards to it, and getType returns the wrapped declaration itself,
 * whereas ConcreteType goes one level further.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.TypeArray;
import ast.interfaces.Visitor;

public class ConcreteTypeArray implements TypeArray {
	private Decl decl;
	public ConcreteTypeArray(Decl decl) {
		this.decl = decl;
	}
	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public String getName() {
		return decl.getName();
	}

	@Override
	public Decl getType() {
		return decl;
	}
	
}
