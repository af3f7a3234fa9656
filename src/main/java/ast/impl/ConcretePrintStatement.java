/*
 * Holds the expression to print and an Integer value, both fixed at construction; accept passes
 * this node to the visitor's PrintStatement overload.
 */
package ast.impl;

import ast.interfaces.Expr;
import ast.interfaces.PrintStatement;
import ast.interfaces.Visitor;

public class ConcretePrintStatement implements PrintStatement{

	private Expr expr;
	/**
	 * Stored as an object rather than an int, so it may be null, and getValue returns whatever was
	 * passed in.
	 */
	private Integer value;
	
	public ConcretePrintStatement(Expr expr, Integer value) {
		super();
		this.expr = expr;
		this.value = value;
	}

	@Override
	public Expr getExpr() {
		return this.expr;
	}

	@Override
	public Integer getValue() {
		return this.value;
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

}
