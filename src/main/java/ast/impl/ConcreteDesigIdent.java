/*
 * A plain identifier designator. The result type is stored separately from the referenced
 * declaration, so getType need not equal decl.getType().
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.DesigIdent;
import ast.interfaces.Visitor;

public class ConcreteDesigIdent implements DesigIdent {

	private Decl decl;
	private Decl type;

	public ConcreteDesigIdent(Decl decl, Decl type) {
		this.decl = decl;
		this.type = type;
	}
	
	@Override
	public Decl getDecl() {
		return decl;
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
