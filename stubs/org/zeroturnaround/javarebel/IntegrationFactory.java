// Stands in for the host's SDK: runs each processor at once and defines its class.
package org.zeroturnaround.javarebel;

import javassist.ClassPool;
import javassist.CtClass;

public class IntegrationFactory {

  public static Integration getInstance() {
    return (cl, className, processor) -> {
      try {
        CtClass ctClass = ClassPool.getDefault().get(className);
        processor.process(ctClass);
        ctClass.toClass(cl, null);
      }
      catch (Exception e) {
        throw new IllegalStateException(e);
      }
    };
  }

}
