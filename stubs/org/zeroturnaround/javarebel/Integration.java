// Stands in for the host's SDK.
package org.zeroturnaround.javarebel;

public interface Integration {
  void addIntegrationProcessor(ClassLoader cl, String className, ClassBytecodeProcessor processor);
}
