/*
 * Contract for a scoped symbol table: push and pop nested environments, look up and add names, and
 * get the four primitive type declarations.
 */
package symboltable.interfaces;

import ast.interfaces.ClassDecl;
import ast.interfaces.Decl;

public interface SymbolTable {

  public void pushEnvironment ();
  public void popEnvironment ();

  public Decl getDecl (String name);
  public boolean addDecl (String name, Decl decl);

  public ClassDecl voidType ();
  public ClassDecl intType ();
  public ClassDecl floatType ();
  public ClassDecl charType ();

}
