/*
 * Sends two kinds of data-center sync request to the Aliyun NAS extension points that the plugin
 * registry lists. start loads that list; before start runs, the list field is still null. Each
 * public sync method builds a join point and passes a closure to AsyncSafeAspect's around advice.
 * The closure holds the static body that loops over the extensions. The constructor applies
 * Spring's @Configurable handling, so pluginRgty is autowired by type even when the object is
 * created with new.
 */
package org.fenlario.aliyun.nas.filesystem;

import java.util.List;
import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.springframework.beans.factory.annotation.Autowire;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Configurable;
import org.springframework.beans.factory.aspectj.AbstractDependencyInjectionAspect;
import org.springframework.beans.factory.aspectj.AnnotationBeanConfigurerAspect;
import org.springframework.beans.factory.aspectj.ConfigurableObject;
import org.fenlario.core.aspect.AsyncSafeAspect;
import org.fenlario.core.componentloader.PluginRegistry;
import org.fenlario.header.Component;
import org.fenlario.header.core.Completion;
import org.fenlario.header.datacenter.DataCenterInventory;
import org.fenlario.utils.CollectionUtils;
import org.fenlario.utils.function.ForEachFunction;

@Configurable(
   preConstruction = true,
   autowire = Autowire.BY_TYPE
)
public class AliyunNasEmitter implements Component, ConfigurableObject {
   @Autowired
   private PluginRegistry pluginRgty;
   /**
    * Set only by populateExtensions and read by both sync bodies; it holds null until start has
    * run.
    */
   private List<AliyunNasExtensionPoint> aliyunNasPoints;
   /**
    * Static join point descriptors built once in ajc$preClinit. tjp_0 and tjp_3 describe
    * initialization, and tjp_1 and tjp_2 describe the two sync methods.
    */
   private static JoinPoint.StaticPart ajc$tjp_0;
   private static JoinPoint.StaticPart ajc$tjp_1;
   private static JoinPoint.StaticPart ajc$tjp_2;
   private static JoinPoint.StaticPart ajc$tjp_3;

   static {
      // Runs before any constructor or sync call can happen, so the static parts those calls read
      // are already set.
      ajc$preClinit();
   }

   // Woven @Configurable dependency injection, run at construction
   public AliyunNasEmitter() {
      // Join points for this class's initialization and for ConfigurableObject initialization; the
      // checks below test them.
      JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
      JoinPoint configurablePoint = Factory.makeJP(ajc$tjp_0, this, this);
      // If the class carries @Configurable and the annotation passes the aspect's check, the
      // aspect's before advice injects dependencies ahead of the constructor body.
      if (this != null && this.getClass().isAnnotationPresent(Configurable.class)
            && AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))) {
         ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
               .ajc$before$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$1$e854fa65(this);
      }
      // This branch and the next both need the first check to fail, so the before advice and the
      // after-returning advice never both run in one construction. Each branch tests a different
      // join point.
      if ((this == null || !this.getClass().isAnnotationPresent(Configurable.class)
            || !AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class)))
            && this != null && this.getClass().isAnnotationPresent(Configurable.class)
            && AbstractDependencyInjectionAspect.ajc$if$6f1(configurablePoint)) {
         ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
               .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
      }
      if (!AnnotationBeanConfigurerAspect.ajc$if$bb0(this.getClass().getAnnotation(Configurable.class))
            && AbstractDependencyInjectionAspect.ajc$if$6f1(point)) {
         ((AbstractDependencyInjectionAspect) AnnotationBeanConfigurerAspect.aspectOf())
               .ajc$afterReturning$org_springframework_beans_factory_aspectj_AbstractDependencyInjectionAspect$2$1ea6722c(this);
      }
   }

   /**
    * Component lifecycle hook. It fills the extension list and always reports success; the sync
    * methods reach no extension until this has run.
    */
   public boolean start() {
      this.populateExtensions();
      return true;
   }

   public boolean stop() {
      return true;
   }

   private void populateExtensions() {
      // Replaces the list on each call, so a second start reads the registry again.
      this.aliyunNasPoints = this.pluginRgty.getExtensionList(AliyunNasExtensionPoint.class);
   }

   public void syncAliyunNasFileSystem(DataCenterInventory inv, Map data, Completion completion) {
      // Does no sync work itself. It packs this, the arguments and the join point into a closure
      // whose slot order matches the casts in AliyunNasEmitter$AjcClosure1.run, then hands it to
      // the AsyncSafeAspect around advice.
      JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, new Object[]{inv, data, completion});
      AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AliyunNasEmitter$AjcClosure1(new Object[]{this, inv, data, completion, point}), point);
   }

   public void syncAliyunNasAccessGroup(DataCenterInventory inv, Map data, Completion completion) {
      // Same routing as the file-system sync, but it uses the access-group join point and
      // AliyunNasEmitter$AjcClosure3.
      JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, new Object[]{inv, data, completion});
      AsyncSafeAspect.aspectOf().ajc$around$org_fenlario_core_aspect_AsyncSafeAspect$1$290c01af(new AliyunNasEmitter$AjcClosure3(new Object[]{this, inv, data, completion, point}), point);
   }

   static final void syncAliyunNasFileSystem_aroundBody0(AliyunNasEmitter ajc$this, DataCenterInventory inv, Map data, Completion completion, JoinPoint point) {
      // Each extension gets the same inv, data and completion objects. Nothing in this body calls
      // completion, so completing it is left to the extensions.
      CollectionUtils.safeForEach(ajc$this.aliyunNasPoints, new ForEachFunction<AliyunNasExtensionPoint>() {
         public void run(AliyunNasExtensionPoint arg) {
            arg.syncAliyunNasFileSystem(inv, data, completion);
         }
      });
   }

   static final void syncAliyunNasAccessGroup_aroundBody2(AliyunNasEmitter ajc$this, DataCenterInventory inv, Map data, Completion completion, JoinPoint point) {
      CollectionUtils.safeForEach(ajc$this.aliyunNasPoints, new ForEachFunction<AliyunNasExtensionPoint>() {
         public void run(AliyunNasExtensionPoint arg) {
            // Same fan-out as the file-system body, but it calls the access-group method on each
            // extension.
            arg.syncAliyunNasAccessgroup(inv, data, completion);
         }
      });
   }

   /**
    * Builds the four static join point descriptors. The name and parameter strings are the
    * signature the aspect sees for each advised join point, so they must change together with the
    * real methods.
    */
   private static void ajc$preClinit() {
      Factory factory = new Factory("AliyunNasEmitter.java", AliyunNasEmitter.class);
      ajc$tjp_0 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "org.springframework.beans.factory.aspectj.ConfigurableObject", "", "", ""), 20);
      ajc$tjp_1 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "syncAliyunNasFileSystem", "org.fenlario.aliyun.nas.filesystem.AliyunNasEmitter", "org.fenlario.header.datacenter.DataCenterInventory:java.util.Map:org.fenlario.header.core.Completion", "inv:data:completion", "", "void"), 41);
      ajc$tjp_2 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "syncAliyunNasAccessGroup", "org.fenlario.aliyun.nas.filesystem.AliyunNasEmitter", "org.fenlario.header.datacenter.DataCenterInventory:java.util.Map:org.fenlario.header.core.Completion", "inv:data:completion", "", "void"), 50);
      ajc$tjp_3 = factory.makeSJP("initialization", factory.makeConstructorSig("1", "org.fenlario.aliyun.nas.filesystem.AliyunNasEmitter", "", "", ""), 20);
   }
}
