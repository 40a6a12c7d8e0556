package com.google.android.ump;

/** Stand-in for the User Messaging Platform's FormError: never raised, since consent is not required here. */
public class FormError {
}
