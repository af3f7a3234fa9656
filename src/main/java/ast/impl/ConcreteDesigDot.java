/*
 * A member-access designator holding an inner designator, the member declaration reached through
 * it and a result type supplied by the caller. The identifier is not stored separately.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.DesigDot;
import ast.interfaces.Designator;
import ast.interfaces.Visitor;

public class ConcreteDesigDot implements DesigDot {

	private Designator designator;
	private Decl decl;
	private Decl type;
	
	public ConcreteDesigDot(Designator designator, Decl decl, Decl type) {
		this.designator = designator;
		this.decl = decl;
		this.type = type;
	}
	
	@Override
	public Designator getDesignator() {
		return this.designator;
	}

	/**
	 * The name is read from decl on every call, so a null decl makes this throw.
	 */
	@Override
	public String getIdent() {
		return decl.getName();
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	@Override
	public Decl getType() {
		return type;
	}

	@Override
	public Decl getDecl() {
		return this.decl;
	}

}
