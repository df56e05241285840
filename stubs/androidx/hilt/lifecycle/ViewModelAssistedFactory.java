// Stands in for androidx.hilt:hilt-lifecycle-viewmodel (1.0.0-alpha, not served here): the factory the older
// version's generated *_AssistedFactory classes implement and its *_HiltModule classes bind into a map keyed by
// the view model's class name. It makes the view model with the SavedStateHandle of the screen asking for it.
package androidx.hilt.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory<T extends ViewModel> {

    @NonNull
    T create(@NonNull SavedStateHandle handle);
}
