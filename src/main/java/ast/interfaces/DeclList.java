/*
 * Declaration container exposing its entries as a list and accepting visitors.
 */
package ast.interfaces;

import java.util.List;

public interface DeclList  {

    List<Decl> getDecls();

    void accept(Visitor visitor);
}
