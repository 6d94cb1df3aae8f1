/*
 * Uses Javassist to make a class keep the ApplicationContext handed to setApplicationContext, then
 * clear and rebuild its endpoint mappings from it before each dispatch.
 */
package org.zeroturnaround.jrebel.springws.cbp;

import javassist.CtClass;
import javassist.CtField;
import org.zeroturnaround.javarebel.ClassBytecodeProcessor;

public class MessageDispatcherCBP implements ClassBytecodeProcessor {

  public void process(CtClass ctClass) throws Exception {
    // The field is added first, because both injected snippets refer to it by name.
    ctClass.addField(CtField.make("private org.springframework.context.ApplicationContext context;", ctClass));
    // Here $1 is the method's first argument; the dispatch check skips rebuilding while this field
    // is still null.
    ctClass.getDeclaredMethod("setApplicationContext").insertBefore("context = $1;");
    // Each request reads the mappings again, so endpoints added since are found.
    ctClass.getDeclaredMethod("dispatch").insertBefore(
      "if (context != null) { setEndpointMappings(null); initEndpointMappings(context); }");
  }

}
