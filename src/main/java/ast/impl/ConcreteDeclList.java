/*
 * Wraps a growable list of declarations. getDecls returns the live list itself, so callers add
 * entries by changing it directly.
 */
package ast.impl;

import ast.interfaces.Decl;
import ast.interfaces.DeclList;
import ast.interfaces.Visitor;

import java.util.ArrayList;
import java.util.List;

public class ConcreteDeclList implements DeclList {

	private ArrayList<Decl> decls = new ArrayList<Decl>();

	@Override
	public List<Decl> getDecls() {
		return this.decls;
	}
	
	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

}
