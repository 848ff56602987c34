/*
 * Declares one accessor through which callers obtain a ScopeContext.
 */
package paymentsheet.injection;

import context.ScopeContext;

public interface ScopeProvider {
  public abstract ScopeContext getScope();
}
