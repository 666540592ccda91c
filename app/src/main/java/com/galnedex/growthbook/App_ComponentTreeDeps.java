package com.galnedex.growthbook;

import javax.annotation.processing.Generated;

@Generated("dagger.hilt.android.processor.internal.codegen.ComponentTreeDepsGenerator")
public final class App_ComponentTreeDeps {
}
