// Stand-in for React Native's module name annotation: names the module that JavaScript reaches.
package annotations;

public @interface ModuleName {
  String name();
}
