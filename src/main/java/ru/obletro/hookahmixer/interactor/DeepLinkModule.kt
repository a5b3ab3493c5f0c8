/*
 * Supplies the deep link creator and parser, both backed by the Firebase Dynamic Links singleton.
 * Neither provider is scoped, so each injection makes a new wrapper around the same instance.
 */
package ru.obletro.hookahmixer.interactor

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.Module
import dagger.Provides
import ru.obletro.i_deeplinks.creator.DeepLinkCreator
import ru.obletro.i_deeplinks.creator.FirebaseLinkCreator
import ru.obletro.i_deeplinks.parser.DeepLinkParser
import ru.obletro.i_deeplinks.parser.FirebaseLinkParser

@Module
class DeepLinkModule {

    @Provides
    fun provideLinkCreator(): DeepLinkCreator = FirebaseLinkCreator(FirebaseDynamicLinks.getInstance())

    @Provides
    fun provideLinkParser(): DeepLinkParser = FirebaseLinkParser(FirebaseDynamicLinks.getInstance())
}
