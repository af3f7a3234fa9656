/*
 * An indexed factor that names its array with a plain string instead of a declaration. It also
 * holds the index expression and a caller-supplied type, and no lookup of the name happens here.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.Expr;
import ast.interfaces.FactorArray;
import ast.interfaces.Visitor;

public class ConcreteFactorArray implements FactorArray {

	private String name;
	private Expr expr;
	private Decl type;
	
	public ConcreteFactorArray(String name, Expr expr, Decl type) {
		this.name = name;
		this.expr = expr;
		this.type = type;
	}
	
	@Override
	public Expr getExpr() {
		return this.expr;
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
		return type;
	}

}
