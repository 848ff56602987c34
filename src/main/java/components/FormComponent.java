/*
 * Exposes a FormState through getFormScope. Its Builder's build() takes no inputs.
 */
package components;

import form.FormState;

/**
 * Graph for one form. It needs nothing beyond the parent component.
 */
public interface FormComponent {
  FormState getFormScope();

  interface Builder {
    FormComponent build();
  }
}
