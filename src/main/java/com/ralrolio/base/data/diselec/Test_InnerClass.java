/*
 * Shows that inner class A needs an enclosing instance to construct, while static nested B does
 * not.
 */
package com.ralrolio.base.data.diselec;

public class Test_InnerClass {
    class A{
        int a;
    }
    static class B{
        
    }

    public static void main(String[] args){
        Test_InnerClass td = new Test_InnerClass();
        
        td.new A();
        new B();
        System.out.println("test ok");
    }
    
}
