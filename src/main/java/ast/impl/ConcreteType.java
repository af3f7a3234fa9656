/*
 * Wraps a declaration and forwards both lookups to it: getName gives that declaration's name,
 * while getType gives that declaration's own type, not the declaration itself.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.Type;
import ast.interfaces.Visitor;

public class ConcreteType implements Type {
	private Decl decl;
	
	public ConcreteType(Decl decl) {
		this.decl = decl;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public String getName() {
		return this.decl.getName();
	}


	@Override
	public Decl getType() {
		return this.decl.getType();
	}
	
}
