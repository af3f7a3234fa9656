/*
 * Holds one scope's name-to-declaration map. Re-adding a name overwrites the entry and reports
 * false, and the names are iterated in no fixed order.
 */
package symboltable.impl;

import ast.interfaces.Decl;

import java.util.HashMap;
import java.util.Iterator;

class Environment {

  private HashMap<String,Decl> map;

  public Environment () {
    map = new HashMap<String,Decl>();
  }

	public boolean addSymbol(String name, Decl decl) {
		Decl old = map.put(name,decl) ;
		if (old == null) {
			return true ;
		} else {
			// The previous name - decl mapping has been replaced
			return false ;
		}
	}

  public Decl getSymbol(String name) {
    return map.get(name);
  }

  public Iterator<String> getSymbolNamesIterator() {
    return map.keySet().iterator();
  }

}
