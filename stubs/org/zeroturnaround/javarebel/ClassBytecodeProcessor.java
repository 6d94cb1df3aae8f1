// Stands in for the host's SDK.
package org.zeroturnaround.javarebel;

import javassist.CtClass;

public interface ClassBytecodeProcessor {
  void process(CtClass ctClass) throws Exception;
}
