/*
 * Collects the document-level converters: one FloatDocumentRelatedFileFormat object is built in a
 * static field and returned by getInstance, and addFloatDocumentRelatedFileFormatConverters hands
 * a freshly built converter to the inherited addConverter on each call. Nothing in this class
 * calls that method, and the empty constructor here adds no converters. Every long value passed to
 * a converter constructor is larger than the one before it, so an inserted entry keeps that
 * pattern only with a value between its neighbours.
 */
package com.drarovan.flt.file.format;

import com.drarovan.base.serial.file.TimestampConverter;

import unnamed.DocumentConverter001;
import unnamed.DocumentConverter002;
import unnamed.DocumentConverter003;
import unnamed.DocumentConverter004;
import unnamed.DocumentConverter005;
import unnamed.DocumentConverter006;
import unnamed.DocumentConverter007;
import unnamed.DocumentConverter008;
import unnamed.DocumentConverter009;
import unnamed.DocumentConverter010;
import unnamed.DocumentConverter011;
import unnamed.DocumentConverter012;
import unnamed.DocumentConverter013;
import unnamed.DocumentConverter014;
import unnamed.DocumentConverter015;
import unnamed.DocumentConverter016;
import unnamed.DocumentConverter017;
import unnamed.DocumentConverter018;
import unnamed.DocumentConverter019;
import unnamed.DocumentConverter020;
import unnamed.DocumentConverter021;
import unnamed.DocumentConverter022;
import unnamed.DocumentConverter023;
import unnamed.DocumentConverter024;
import unnamed.DocumentConverter025;
import unnamed.DocumentConverter026;
import unnamed.DocumentConverter027;
import unnamed.DocumentConverter028;
import unnamed.DocumentConverter029;
import unnamed.DocumentConverter030;
import unnamed.DocumentConverter031;
import unnamed.DocumentConverter032;
import unnamed.DocumentConverter033;
import unnamed.DocumentConverter034;
import unnamed.DocumentConverter035;
import unnamed.DocumentConverter036;
import unnamed.DocumentConverter037;
import unnamed.DocumentConverter038;
import unnamed.DocumentConverter039;
import unnamed.DocumentConverter040;
import unnamed.DocumentConverter041;
import unnamed.DocumentConverter042;
import unnamed.DocumentConverter043;
import unnamed.DocumentConverter044;
import unnamed.DocumentConverter045;
import unnamed.DocumentConverter046;
import unnamed.DocumentConverter047;
import unnamed.DocumentConverter048;
import unnamed.DocumentConverter049;
import unnamed.DocumentConverter050;
import unnamed.DocumentConverter051;
import unnamed.DocumentConverter052;
import unnamed.DocumentConverter053;
import unnamed.DocumentConverter054;
import unnamed.DocumentConverter055;
import unnamed.DocumentConverter056;
import unnamed.DocumentConverter057;
import unnamed.DocumentConverter058;
import unnamed.DocumentConverter059;
import unnamed.DocumentConverter060;
import unnamed.DocumentConverter061;
import unnamed.DocumentConverter062;
import unnamed.DocumentConverter063;
import unnamed.DocumentConverter064;
import unnamed.DocumentConverter065;
import unnamed.DocumentConverter066;
import unnamed.DocumentConverter067;
import unnamed.DocumentConverter068;
import unnamed.DocumentConverter069;
import unnamed.DocumentConverter070;
import unnamed.DocumentConverter071;
import unnamed.DocumentConverter072;
import unnamed.DocumentConverter073;
import unnamed.DocumentConverter074;
import unnamed.DocumentConverter075;
import unnamed.DocumentConverter076;
import unnamed.DocumentConverter077;
import unnamed.DocumentConverter078;
import unnamed.DocumentConverter079;
import unnamed.DocumentConverter080;
import unnamed.DocumentConverter081;
import unnamed.DocumentConverter082;
import unnamed.DocumentConverter083;
import unnamed.DocumentConverter084;
import unnamed.DocumentConverter085;
import unnamed.DocumentConverter086;
import unnamed.DocumentConverter087;
import unnamed.DocumentConverter088;
import unnamed.DocumentConverter089;
import unnamed.DocumentConverter090;
import unnamed.DocumentConverter091;
import unnamed.DocumentConverter092;
import unnamed.DocumentConverter093;
import unnamed.DocumentConverter094;
import unnamed.DocumentConverter095;
import unnamed.DocumentConverter096;
import unnamed.DocumentConverter097;
import unnamed.DocumentConverter098;
import unnamed.DocumentConverter099;
import unnamed.DocumentConverter100;
import unnamed.DocumentConverter101;
import unnamed.DocumentConverter102;
import unnamed.DocumentConverter103;
import unnamed.DocumentConverter104;
import unnamed.DocumentConverter105;
import unnamed.DocumentConverter106;
import unnamed.DocumentConverter107;
import unnamed.DocumentConverter108;
import unnamed.DocumentConverter109;
import unnamed.DocumentConverter110;
import unnamed.DocumentConverter111;
import unnamed.DocumentConverter112;
import unnamed.DocumentConverter113;
import unnamed.DocumentConverter114;
import unnamed.DocumentConverter115;
import unnamed.DocumentConverter116;
import unnamed.DocumentConverter117;
import unnamed.DocumentConverter118;
import unnamed.DocumentConverter119;
import unnamed.DocumentConverter120;
import unnamed.DocumentConverter121;
import unnamed.DocumentConverter122;
import unnamed.DocumentConverter123;
import unnamed.DocumentConverter124;
import unnamed.DocumentConverter125;
import unnamed.DocumentConverter126;
import unnamed.DocumentConverter127;
import unnamed.DocumentConverter128;
import unnamed.DocumentConverter129;
import unnamed.DocumentConverter130;
import unnamed.DocumentConverter131;
import unnamed.DocumentConverter132;
import unnamed.DocumentConverter133;
import unnamed.DocumentConverter134;
import unnamed.DocumentConverter135;
import unnamed.DocumentConverter136;
import unnamed.DocumentConverter137;
import unnamed.DocumentConverter138;
import unnamed.DocumentConverter139;
import unnamed.DocumentConverter140;
import unnamed.DocumentConverter141;
import unnamed.DocumentConverter142;
import unnamed.DocumentConverter143;
import unnamed.DocumentConverter144;
import unnamed.DocumentConverter145;
import unnamed.DocumentConverter146;
import unnamed.DocumentConverter147;
import unnamed.DocumentConverter148;
import unnamed.DocumentConverter149;
import unnamed.DocumentConverter150;
import unnamed.DocumentConverter151;
import unnamed.DocumentConverter152;
import unnamed.DocumentConverter153;
import unnamed.DocumentConverter154;
import unnamed.DocumentConverter155;
import unnamed.DocumentConverter156;
import unnamed.DocumentConverter157;
import unnamed.DocumentConverter158;
import unnamed.DocumentConverter159;
import unnamed.DocumentConverter160;
import unnamed.DocumentConverter161;
import unnamed.DocumentConverter162;
import unnamed.DocumentConverter163;
import unnamed.DocumentConverter164;
import unnamed.DocumentConverter165;
import unnamed.DocumentConverter166;
import unnamed.DocumentConverter167;
import unnamed.DocumentConverter168;
import unnamed.DocumentConverter169;
import unnamed.DocumentConverter170;
import unnamed.DocumentConverter171;
import unnamed.DocumentConverter172;
import unnamed.DocumentConverter173;
import unnamed.DocumentConverter174;
import unnamed.DocumentConverter175;
import unnamed.DocumentConverter176;
import unnamed.DocumentConverter177;
import unnamed.DocumentConverter178;

/**
 * Extends FloatFileFormat directly and is the superclass of FloatAbstractDeviceContentsFileFormat,
 * so every device, modulator and module format object is also an instance of this class.
 */
public class FloatDocumentRelatedFileFormat extends FloatFileFormat
{
   /**
    * Created during class initialization, so getInstance never returns null once the class is
    * loaded; because subclasses initialize this class first, this object exists before any of
    * theirs.
    */
   private static final FloatDocumentRelatedFileFormat instance = new FloatDocumentRelatedFileFormat();

   /**
    * Public, unlike most constructors in these formats, so outside code can build further objects
    * while getInstance still hands out only the static one; subclass constructors reach
    * FloatFileFormat through this one.
    */
   public FloatDocumentRelatedFileFormat()
   {
   }

   /**
    * FloatDeviceContentsFileFormat, FloatModulatorContentsFileFormat and
    * FloatModuleContentsFileFormat declare their own static getInstance, which hides this one
    * through their class names; FloatAbstractDeviceContentsFileFormat declares none, so calling
    * getInstance through it resolves here and returns the document-related object.
    */
   public static FloatDocumentRelatedFileFormat getInstance()
   {
      return instance;
   }

   /**
    * Makes 193 addConverter calls: 178 distinct DocumentConverter classes, numbered 001 to 178 in
    * the order each first appears, plus seven TimestampConverter objects. DocumentConverter101 and
    * DocumentConverter103 are added twice and DocumentConverter106 seven times, each as a new
    * object. It does not call addFloatFileFormatConverters.
    */
   public void addFloatDocumentRelatedFileFormatConverters()
   {
      // Entries 001 through 100 take no arguments and run in strict numeric order; the first
      // constructor argument appears with DocumentConverter101.
      addConverter(new DocumentConverter001());
      addConverter(new DocumentConverter002());
      addConverter(new DocumentConverter003());
      addConverter(new DocumentConverter004());
      addConverter(new DocumentConverter005());
      addConverter(new DocumentConverter006());
      addConverter(new DocumentConverter007());
      addConverter(new DocumentConverter008());
      addConverter(new DocumentConverter009());
      addConverter(new DocumentConverter010());
      addConverter(new DocumentConverter011());
      addConverter(new DocumentConverter012());
      addConverter(new DocumentConverter013());
      addConverter(new DocumentConverter014());
      addConverter(new DocumentConverter015());
      addConverter(new DocumentConverter016());
      addConverter(new DocumentConverter017());
      addConverter(new DocumentConverter018());
      addConverter(new DocumentConverter019());
      addConverter(new DocumentConverter020());
      addConverter(new DocumentConverter021());
      addConverter(new DocumentConverter022());
      addConverter(new DocumentConverter023());
      addConverter(new DocumentConverter024());
      addConverter(new DocumentConverter025());
      addConverter(new DocumentConverter026());
      addConverter(new DocumentConverter027());
      addConverter(new DocumentConverter028());
      addConverter(new DocumentConverter029());
      addConverter(new DocumentConverter030());
      addConverter(new DocumentConverter031());
      addConverter(new DocumentConverter032());
      addConverter(new DocumentConverter033());
      addConverter(new DocumentConverter034());
      addConverter(new DocumentConverter035());
      addConverter(new DocumentConverter036());
      addConverter(new DocumentConverter037());
      addConverter(new DocumentConverter038());
      addConverter(new DocumentConverter039());
      addConverter(new DocumentConverter040());
      addConverter(new DocumentConverter041());
      addConverter(new DocumentConverter042());
      addConverter(new DocumentConverter043());
      addConverter(new DocumentConverter044());
      addConverter(new DocumentConverter045());
      addConverter(new DocumentConverter046());
      addConverter(new DocumentConverter047());
      addConverter(new DocumentConverter048());
      addConverter(new DocumentConverter049());
      addConverter(new DocumentConverter050());
      addConverter(new DocumentConverter051());
      addConverter(new DocumentConverter052());
      addConverter(new DocumentConverter053());
      addConverter(new DocumentConverter054());
      addConverter(new DocumentConverter055());
      addConverter(new DocumentConverter056());
      addConverter(new DocumentConverter057());
      addConverter(new DocumentConverter058());
      addConverter(new DocumentConverter059());
      addConverter(new DocumentConverter060());
      addConverter(new DocumentConverter061());
      addConverter(new DocumentConverter062());
      addConverter(new DocumentConverter063());
      addConverter(new DocumentConverter064());
      addConverter(new DocumentConverter065());
      addConverter(new DocumentConverter066());
      addConverter(new DocumentConverter067());
      addConverter(new DocumentConverter068());
      addConverter(new DocumentConverter069());
      addConverter(new DocumentConverter070());
      addConverter(new DocumentConverter071());
      addConverter(new DocumentConverter072());
      addConverter(new DocumentConverter073());
      addConverter(new DocumentConverter074());
      addConverter(new DocumentConverter075());
      addConverter(new DocumentConverter076());
      addConverter(new DocumentConverter077());
      addConverter(new DocumentConverter078());
      addConverter(new DocumentConverter079());
      addConverter(new DocumentConverter080());
      addConverter(new DocumentConverter081());
      addConverter(new DocumentConverter082());
      addConverter(new DocumentConverter083());
      addConverter(new DocumentConverter084());
      addConverter(new DocumentConverter085());
      addConverter(new DocumentConverter086());
      addConverter(new DocumentConverter087());
      addConverter(new DocumentConverter088());
      addConverter(new DocumentConverter089());
      addConverter(new DocumentConverter090());
      addConverter(new DocumentConverter091());
      addConverter(new DocumentConverter092());
      addConverter(new DocumentConverter093());
      addConverter(new DocumentConverter094());
      addConverter(new DocumentConverter095());
      addConverter(new DocumentConverter096());
      addConverter(new DocumentConverter097());
      addConverter(new DocumentConverter098());
      addConverter(new DocumentConverter099());
      addConverter(new DocumentConverter100());
      // From here on every long argument, whichever class receives it, is larger than the previous
      // one in this method, up to the last TimestampConverter.
      addConverter(new DocumentConverter101(1392816202629L));
      addConverter(new DocumentConverter102());
      // Second DocumentConverter101, built with a larger value than the first, with
      // DocumentConverter102 registered between the two.
      addConverter(new DocumentConverter101(1393929316748L));
      // DocumentConverter103 appears twice with values 2 apart, 1394203031178 and then
      // 1394203031180, around DocumentConverter104.
      addConverter(new DocumentConverter103(1394203031178L));
      addConverter(new DocumentConverter104());
      addConverter(new DocumentConverter103(1394203031180L));
      addConverter(new DocumentConverter105());
      // First of seven DocumentConverter106 entries; later entries pass two or three booleans
      // after the long, in differing combinations.
      addConverter(new DocumentConverter106(1397647773000L));
      addConverter(new DocumentConverter107());
      addConverter(new DocumentConverter108());
      addConverter(new DocumentConverter109());
      addConverter(new DocumentConverter110());
      addConverter(new DocumentConverter111());
      addConverter(new DocumentConverter112());
      addConverter(new DocumentConverter113());
      addConverter(new DocumentConverter114());
      // DocumentConverter106 with two booleans (true, false); the next two uses both pass (false,
      // true) with rising values.
      addConverter(new DocumentConverter106(1427806079847L, true, false));
      addConverter(new DocumentConverter115());
      addConverter(new DocumentConverter106(1458118308000L, false, true));
      addConverter(new DocumentConverter116());
      addConverter(new DocumentConverter106(1459518738441L, false, true));
      addConverter(new DocumentConverter117());
      addConverter(new DocumentConverter118());
      addConverter(new DocumentConverter119());
      addConverter(new DocumentConverter120());
      addConverter(new DocumentConverter121());
      // First TimestampConverter, taken from the base serial package rather than the
      // DocumentConverter set; its value lies between the DocumentConverter106 value before it and
      // the DocumentConverter123 value after it, keeping the rising order.
      addConverter(new TimestampConverter(1459938481952L));
      addConverter(new DocumentConverter122());
      // DocumentConverter123 is the only DocumentConverter class besides 101, 103 and 106 that
      // takes a constructor argument.
      addConverter(new DocumentConverter123(1461843395000L));
      addConverter(new DocumentConverter124());
      // Two TimestampConverter objects in a row whose values are exactly 1 apart, 1471203984654
      // and 1471203984655.
      addConverter(new TimestampConverter(1471203984654L));
      addConverter(new TimestampConverter(1471203984655L));
      // The only DocumentConverter106 use with the boolean set (false, true, true).
      addConverter(new DocumentConverter106(1487333239000L, false, true, true));
      addConverter(new DocumentConverter125());
      // With this (true, true), the two-boolean DocumentConverter106 uses are (true, false),
      // (false, true) twice, and this one.
      addConverter(new DocumentConverter106(1488446806000L, true, true));
      addConverter(new DocumentConverter126());
      addConverter(new DocumentConverter127());
      addConverter(new DocumentConverter128());
      addConverter(new DocumentConverter129());
      addConverter(new DocumentConverter130());
      addConverter(new DocumentConverter131());
      addConverter(new DocumentConverter132());
      addConverter(new DocumentConverter133());
      addConverter(new DocumentConverter134());
      addConverter(new DocumentConverter135());
      addConverter(new DocumentConverter136());
      addConverter(new DocumentConverter137());
      // Second pair of adjacent TimestampConverter objects, added after DocumentConverter137 with
      // no DocumentConverter between them.
      addConverter(new TimestampConverter(1585236578000L));
      addConverter(new TimestampConverter(1585839450000L));
      // DocumentConverter138 through DocumentConverter162 follow as twenty-five no-argument
      // converters in unbroken numeric order.
      addConverter(new DocumentConverter138());
      addConverter(new DocumentConverter139());
      addConverter(new DocumentConverter140());
      addConverter(new DocumentConverter141());
      addConverter(new DocumentConverter142());
      addConverter(new DocumentConverter143());
      addConverter(new DocumentConverter144());
      addConverter(new DocumentConverter145());
      addConverter(new DocumentConverter146());
      addConverter(new DocumentConverter147());
      addConverter(new DocumentConverter148());
      addConverter(new DocumentConverter149());
      addConverter(new DocumentConverter150());
      addConverter(new DocumentConverter151());
      addConverter(new DocumentConverter152());
      addConverter(new DocumentConverter153());
      addConverter(new DocumentConverter154());
      addConverter(new DocumentConverter155());
      addConverter(new DocumentConverter156());
      addConverter(new DocumentConverter157());
      addConverter(new DocumentConverter158());
      addConverter(new DocumentConverter159());
      addConverter(new DocumentConverter160());
      addConverter(new DocumentConverter161());
      addConverter(new DocumentConverter162());
      // Sixth TimestampConverter; its value is below that of the DocumentConverter106 that
      // follows.
      addConverter(new TimestampConverter(1628591448174L));
      // Last DocumentConverter106, passing (false, true, false); it is one of only two uses with
      // three booleans.
      addConverter(new DocumentConverter106(1635331259000L, false, true, false));
      addConverter(new DocumentConverter163());
      addConverter(new DocumentConverter164());
      addConverter(new DocumentConverter165());
      // Seventh and last TimestampConverter, carrying the largest long argument in the method.
      addConverter(new TimestampConverter(1664528702000L));
      // DocumentConverter166 through DocumentConverter178, thirteen classes, close the list in
      // numeric order and take no arguments.
      addConverter(new DocumentConverter166());
      addConverter(new DocumentConverter167());
      addConverter(new DocumentConverter168());
      addConverter(new DocumentConverter169());
      addConverter(new DocumentConverter170());
      addConverter(new DocumentConverter171());
      addConverter(new DocumentConverter172());
      addConverter(new DocumentConverter173());
      addConverter(new DocumentConverter174());
      addConverter(new DocumentConverter175());
      addConverter(new DocumentConverter176());
      addConverter(new DocumentConverter177());
      // Last registration; an entry appended after it with a long argument keeps the rising
      // pattern only if its value exceeds that of the final TimestampConverter.
      addConverter(new DocumentConverter178());
   }
}
