/*
 * Dagger component for one activity. It resolves bindings from ViewModelModule and
 * CoreActivityModule plus the provision methods of AppComponent, which must be supplied when the
 * component is built, and implements ActivityDependencies with them.
 */
package ru.obletro.hookahmixer.di.activity

import dagger.Component

import ru.obletro.core_dagger.scopes.PerActivity
import ru.obletro.hookahmixer.di.core.AppComponent
import ru.obletro.hookahmixer.di.core.ViewModelModule

@PerActivity
@Component(
    modules = [ViewModelModule::class, CoreActivityModule::class],
    dependencies = [AppComponent::class]
)
interface CoreActivityComponent : ActivityDependencies {
}
