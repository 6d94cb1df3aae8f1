/*
 * Registers two class processors with the javarebel integration, one for Spring WS's
 * MessageDispatcher and one for its WsdlDefinitionHandlerAdapter, and supplies the plugin's
 * identity and descriptive metadata. The dependency check gates the plugin on a Spring WS class
 * being present.
 */
package org.zeroturnaround.jrebel.springws;

import org.zeroturnaround.javarebel.ClassResourceSource;
import org.zeroturnaround.javarebel.Integration;
import org.zeroturnaround.javarebel.IntegrationFactory;
import org.zeroturnaround.javarebel.Plugin;
import org.zeroturnaround.jrebel.springws.cbp.MessageDispatcherCBP;
import org.zeroturnaround.jrebel.springws.cbp.WsdlDefinitionHandlerAdapterCBP;

public class SpringWSPlugin implements Plugin {

  public void preinit() {
    ClassLoader cl = this.getClass().getClassLoader();
    Integration i = IntegrationFactory.getInstance();

    // Each processor is registered against a fully qualified class name, so it applies only to
    // that one class.
    i.addIntegrationProcessor(cl, "org.springframework.ws.server.MessageDispatcher", new MessageDispatcherCBP());
    i.addIntegrationProcessor(cl, "org.springframework.ws.transport.http.WsdlDefinitionHandlerAdapter", new WsdlDefinitionHandlerAdapterCBP());
  }

  public boolean checkDependencies(ClassLoader cl, ClassResourceSource crs) {
    // The class is looked up as a resource rather than loaded; a null result means the dependency
    // is absent and yields false.
    return crs.getClassResource("org.springframework.ws.server.SmartEndpointInterceptor") != null;
  }

  public String getId() {
    return "springws_plugin";
  }

  public String getName() {
    return "Spring WS plugin";
  }

  public String getDescription() {
    return "<li>Reloads endpoint mappings when classes have changed (annotation-driven conf) or new endpoint is added in via xml (xml conf)</li>" +
      "<li>Republishes wsdl after xsd is changed (when using dynamicWsdlDefinition)</li>";
  }

  /**
   * No author or website is provided, so both return null.
   */
  public String getAuthor() {
    return null;
  }

  public String getWebsite() {
    return null;
  }

  public String getSupportedVersions() {
    return "2.x";
  }

  public String getTestedVersions() {
    return "2.0.2";
  }

}
