/*
 * Presents a VarDecl as a parameter. Name and type are forwarded to the wrapped declaration on
 * every call, so the param holds no name or type of its own.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.Param;
import ast.interfaces.VarDecl;
import ast.interfaces.Visitor;

public class ConcreteParam implements Param {

	private VarDecl decl;

	public ConcreteParam (VarDecl decl) {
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
		return decl.getType();
	}

	@Override
	public VarDecl getVarDecl() {
		return decl;
	}

}
