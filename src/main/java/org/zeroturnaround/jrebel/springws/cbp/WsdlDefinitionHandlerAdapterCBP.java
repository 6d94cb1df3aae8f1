/*
 * Uses Javassist to prepend code to a handle method so that a DefaultWsdl11Definition
 * re-initialises itself, and first its SimpleXsdSchema, on every request before the original body
 * serves it.
 */
package org.zeroturnaround.jrebel.springws.cbp;

import javassist.CtClass;
import org.zeroturnaround.javarebel.ClassBytecodeProcessor;

public class WsdlDefinitionHandlerAdapterCBP implements ClassBytecodeProcessor {

  /**
   * $3 is the third argument of handle; the typesProvider field is read reflectively and cast to
   * InliningXsdSchemaTypesProvider, and only the first schema in its collection is refreshed.
   */
  public void process(CtClass ctClass) throws Exception {
    // A dynamic wsdl reads its xsd again before it is served.
    ctClass.getDeclaredMethod("handle").insertBefore(
      "if ($3 instanceof org.springframework.ws.wsdl.wsdl11.DefaultWsdl11Definition) {" +
      "Object schema = ((org.springframework.ws.wsdl.wsdl11.provider.InliningXsdSchemaTypesProvider)" +
      " new org.springframework.beans.DirectFieldAccessor($3).getPropertyValue(\"typesProvider\"))" +
      ".getSchemaCollection().getXsdSchemas()[0];" +
      "if (schema instanceof org.springframework.xml.xsd.SimpleXsdSchema)" +
      " ((org.springframework.xml.xsd.SimpleXsdSchema) schema).afterPropertiesSet();" +
      "((org.springframework.ws.wsdl.wsdl11.DefaultWsdl11Definition) $3).afterPropertiesSet(); }");
  }

}
