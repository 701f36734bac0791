/*
 * Serializes a tree of tagged values to and from Data streams. A chunk is written as its id, a
 * count, then pairs of value id and value. Each value is a kind byte followed by its payload, and
 * nested chunks and lists recurse through the same writer and reader. No lengths are stored, so a
 * reader must follow exactly the order of writing and cannot skip data it does not know. The
 * LinkedHashMap keeps values in the order they were put, and writing repeats that order.
 */
package com.drarovan.base.serial;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.ColorValue;

/**
 * A chunk of a file: an id (for a node, its type id) and values by id (its field values). A value
 * is null, a String, an Integer, a nested chunk, a Boolean, a UUID, a String array, a ColorValue,
 * a list of values or a Double.
 */
public class ChunkContainer
{
   /**
    * Every value on disk starts with one of these kind bytes. Saved files depend on the numbers,
    * because readValue switches on them.
    */
   private static final int NULL = 0;
   private static final int STRING = 1;
   private static final int INTEGER = 2;
   private static final int CHUNK = 3;
   private static final int BOOLEAN = 4;
   private static final int UUID_VALUE = 5;
   private static final int STRING_ARRAY = 6;
   private static final int COLOR = 7;
   private static final int LIST = 8;
   private static final int DOUBLE = 9;

   private final int mId;
   /**
    * getValues returns this map itself, which is how callers fill a chunk before writing it.
    */
   private final Map<Integer, Object> mValues = new LinkedHashMap<>();

   public ChunkContainer(int id)
   {
      mId = id;
   }

   public int getId()
   {
      return mId;
   }

   public Map<Integer, Object> getValues()
   {
      return mValues;
   }

   public void write(DataOutputStream out) throws IOException
   {
      out.writeInt(mId);
      out.writeInt(mValues.size());
      for (Map.Entry<Integer, Object> entry : mValues.entrySet())
      {
         out.writeInt(entry.getKey());
         writeValue(out, entry.getValue());
      }
   }

   public static ChunkContainer read(DataInputStream in) throws IOException, InvalidDocumentException
   {
      ChunkContainer chunk = new ChunkContainer(in.readInt());
      // A count of zero or less gives a chunk with no values.
      for (int count = in.readInt(); count > 0; count--)
      {
         int id = in.readInt();
         // If an id repeats, the last value read for it is kept.
         chunk.mValues.put(id, readValue(in));
      }
      return chunk;
   }

   public static void writeValue(DataOutputStream out, Object value) throws IOException
   {
      if (value == null)
      {
         out.writeByte(NULL);
      }
      else if (value instanceof String string)
      {
         out.writeByte(STRING);
         // writeUTF takes at most 65535 encoded bytes and throws beyond that.
         out.writeUTF(string);
      }
      else if (value instanceof Integer integer)
      {
         out.writeByte(INTEGER);
         out.writeInt(integer);
      }
      else if (value instanceof ChunkContainer chunk)
      {
         out.writeByte(CHUNK);
         chunk.write(out);
      }
      else if (value instanceof Boolean bool)
      {
         out.writeByte(BOOLEAN);
         out.writeBoolean(bool);
      }
      else if (value instanceof UUID uuid)
      {
         out.writeByte(UUID_VALUE);
         out.writeLong(uuid.getMostSignificantBits());
         out.writeLong(uuid.getLeastSignificantBits());
      }
      else if (value instanceof String[] strings)
      {
         out.writeByte(STRING_ARRAY);
         out.writeInt(strings.length);
         for (String string : strings)
         {
            out.writeUTF(string);
         }
      }
      else if (value instanceof ColorValue color)
      {
         out.writeByte(COLOR);
         out.writeFloat((float) color.getColor().getRed());
         out.writeFloat((float) color.getColor().getGreen());
         out.writeFloat((float) color.getColor().getBlue());
         out.writeFloat((float) color.getColor().getAlpha());
      }
      else if (value instanceof List<?> list)
      {
         out.writeByte(LIST);
         out.writeInt(list.size());
         for (Object item : list)
         {
            writeValue(out, item);
         }
      }
      else if (value instanceof Double number)
      {
         out.writeByte(DOUBLE);
         out.writeDouble(number);
      }
      else
      {
         // Only the classes above can be written. A Long, a Float or any other type stops the
         // write here, after the earlier values are already in the stream.
         throw new IllegalArgumentException("A value of " + value.getClass().getName() + " cannot be written");
      }
   }

   public static Object readValue(DataInputStream in) throws IOException, InvalidDocumentException
   {
      // The kind is read as a signed byte, so any other value, negative ones included, falls to
      // the default.
      int kind = in.readByte();
      switch (kind)
      {
         case NULL:
            return null;
         case STRING:
            return in.readUTF();
         case INTEGER:
            return in.readInt();
         case CHUNK:
            return read(in);
         case BOOLEAN:
            return in.readBoolean();
         case UUID_VALUE:
            // Java evaluates arguments left to right, so the most significant half, which was
            // written first, is also read first.
            return new UUID(in.readLong(), in.readLong());
         case STRING_ARRAY:
            String[] strings = new String[in.readInt()];
            for (int index = 0; index < strings.length; index++)
            {
               strings[index] = in.readUTF();
            }
            return strings;
         case COLOR:
            // Reads the four floats in the order they were written: red, green, blue, alpha. The
            // color comes back at float precision.
            return new ColorValue(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
         case LIST:
            List<Object> list = new ArrayList<>();
            // Items may be of any kind, nested lists included, so a list of chunks round-trips as
            // a list of chunks.
            for (int count = in.readInt(); count > 0; count--)
            {
               list.add(readValue(in));
            }
            return list;
         case DOUBLE:
            return in.readDouble();
         default:
            throw new InvalidDocumentException("The file is damaged: unknown value kind " + kind);
      }
   }
}
