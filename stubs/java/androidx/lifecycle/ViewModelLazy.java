/*
 * Stand-in for androidx.lifecycle.ViewModelLazy of lifecycle-viewmodel-ktx: not the real library,
 * which the registry does not serve. fragment-ktx's viewModels()/activityViewModels() build it;
 * only what they call: the view model of the given class from the store and factory produced on
 * first use, kept after.
 */
package androidx.lifecycle;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class ViewModelLazy<VM extends ViewModel> implements Lazy<VM> {
  private final KClass<VM> viewModelClass;
  private final Function0<ViewModelStore> storeProducer;
  private final Function0<ViewModelProvider.Factory> factoryProducer;
  private VM cached;

  public ViewModelLazy(KClass<VM> viewModelClass, Function0<ViewModelStore> storeProducer,
      Function0<ViewModelProvider.Factory> factoryProducer) {
    this.viewModelClass = viewModelClass;
    this.storeProducer = storeProducer;
    this.factoryProducer = factoryProducer;
  }

  @Override
  public VM getValue() {
    if (cached == null) {
      // This stub calls the store producer before the factory producer; the library's
      // ViewModelLazy calls the factory producer first.
      cached = new ViewModelProvider(storeProducer.invoke(), factoryProducer.invoke())
          .get(JvmClassMappingKt.getJavaClass(viewModelClass));
    }
    return cached;
  }

  @Override
  public boolean isInitialized() {
    return cached != null;
  }
}
