/*
 * Handles slash-separated paths purely as strings, with "/" as the top. Being a record, two
 * locations are equal when their paths are equal.
 */
package com.drarovan.base.io;

/**
 * A place in a tree of named entries: a path of names after "/", or "/" for the top.
 */
public record FileLocation(String path) {

   public String getName() {
      // Returns the text after the last slash: "/a/b" gives "b", and the top gives "".
      return path.substring(path.lastIndexOf('/') + 1);
   }

   /**
    * The location above this one; null for the top.
    */
   public FileLocation getParent() {
      if (path.equals("/")) {
         return null;
      }
      int end = path.lastIndexOf('/');
      // A last slash at index 0 marks a top-level entry, so "/a" has parent "/" while "/a/b" has
      // parent "/a".
      return new FileLocation(end <= 0 ? "/" : path.substring(0, end));
   }

   public FileLocation resolve(String name) {
      return new FileLocation(path.endsWith("/") ? path + name : path + "/" + name);
   }

   @Override
   public String toString() {
      return path;
   }
}
